/*
 * Declares one injection method that supplies dependencies to a PhotoMarkActivity.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoMarkActivity;

public interface PhotoMarkComponent {
  void inject(PhotoMarkActivity photoMarkActivity);
}
