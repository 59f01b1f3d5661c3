/*
 * Declares the single injection method that fills a MarkEditActivity's dependencies.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.mark.MarkEditActivity;

public interface MarkEditComponent {
  void inject(MarkEditActivity markEditActivity);
}
