/*
 * Supplies the PhotoEditContract.View that a PhotoEditModule was built with, through get() or the
 * static proxy.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoEditContract;

public final class PhotoEditModule_ProvidePhotoEditViewFactory implements Factory<PhotoEditContract.View> {
  private final PhotoEditModule module;

  public PhotoEditModule_ProvidePhotoEditViewFactory(PhotoEditModule module) {
    this.module = module;
  }

  /**
   * If the module was constructed with a null view, checkNotNull throws a NullPointerException
   * with the message below here, at injection, rather than later when the view is used.
   */
  @Override
  public PhotoEditContract.View get() {
    return Preconditions.checkNotNull(module.providePhotoEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoEditModule_ProvidePhotoEditViewFactory create(PhotoEditModule module) {
    return new PhotoEditModule_ProvidePhotoEditViewFactory(module);
  }

  public static PhotoEditContract.View proxyProvidePhotoEditView(PhotoEditModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
