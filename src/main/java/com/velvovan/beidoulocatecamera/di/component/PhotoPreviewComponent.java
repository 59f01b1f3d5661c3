/*
 * Declares the single injection method that fills a PhotoPreviewActivity's dependencies fully.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoPreviewActivity;

public interface PhotoPreviewComponent {
  void inject(PhotoPreviewActivity photoPreviewActivity);
}
