/*
 * Supplies the PhotoAlbumContract.View stored in PhotoAlbumModule. Each get() call returns that
 * same instance, or throws NullPointerException if the module was given null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoAlbumContract;

public final class PhotoAlbumModule_ProvidePhotoAlbumViewFactory implements Factory<PhotoAlbumContract.View> {
  private final PhotoAlbumModule module;

  public PhotoAlbumModule_ProvidePhotoAlbumViewFactory(PhotoAlbumModule module) {
    this.module = module;
  }

  @Override
  public PhotoAlbumContract.View get() {
    // providePhotoAlbumView returns the constructor argument, so the factory needs no input beyond
    // the module.
    return Preconditions.checkNotNull(module.providePhotoAlbumView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoAlbumModule_ProvidePhotoAlbumViewFactory create(PhotoAlbumModule module) {
    return new PhotoAlbumModule_ProvidePhotoAlbumViewFactory(module);
  }

  /**
   * Static equivalent of get() that takes the module instance directly.
   */
  public static PhotoAlbumContract.View proxyProvidePhotoAlbumView(PhotoAlbumModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoAlbumView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
