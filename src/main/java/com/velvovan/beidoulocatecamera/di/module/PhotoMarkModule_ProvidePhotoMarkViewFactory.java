/*
 * Supplies the PhotoMarkContract.View kept in a PhotoMarkModule, refusing to return null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoMarkContract;

public final class PhotoMarkModule_ProvidePhotoMarkViewFactory implements Factory<PhotoMarkContract.View> {
  private final PhotoMarkModule module;

  public PhotoMarkModule_ProvidePhotoMarkViewFactory(PhotoMarkModule module) {
    this.module = module;
  }

  @Override
  public PhotoMarkContract.View get() {
    return Preconditions.checkNotNull(module.providePhotoMarkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoMarkModule_ProvidePhotoMarkViewFactory create(PhotoMarkModule module) {
    return new PhotoMarkModule_ProvidePhotoMarkViewFactory(module);
  }

  /**
   * Static route to the same check for a caller holding the module directly.
   */
  public static PhotoMarkContract.View proxyProvidePhotoMarkView(PhotoMarkModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoMarkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
