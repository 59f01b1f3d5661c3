/*
 * Declares the single injection method that fills a MainActivity's dependencies.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.MainActivity;

public interface MainComponent {
  void inject(MainActivity mainActivity);
}
