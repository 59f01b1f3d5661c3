/*
 * Declares one injection method that supplies dependencies to a StartActivity.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.StartActivity;

public interface StartComponent {
  void inject(StartActivity startActivity);
}
