/*
 * Declares one injection method that supplies dependencies to a FpreviewFragment.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.fragment.FpreviewFragment;

public interface FpreviewComponent {
  void inject(FpreviewFragment fpreviewFragment);
}
