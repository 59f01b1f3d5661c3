/*
 * Declares one injection method that supplies dependencies to a PhotoAlbumActivity.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoAlbumActivity;

public interface PhotoAlbumComponent {
  void inject(PhotoAlbumActivity photoAlbumActivity);
}
