/*
 * Supplies the PhotoPreviewContract.View stored in a PhotoPreviewModule, via get() or the static
 * proxy.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoPreviewContract;

public final class PhotoPreviewModule_ProvidePhotoPreviewViewFactory implements Factory<PhotoPreviewContract.View> {
  private final PhotoPreviewModule module;

  public PhotoPreviewModule_ProvidePhotoPreviewViewFactory(PhotoPreviewModule module) {
    this.module = module;
  }

  /**
   * The module returns the field it was constructed with, so every call yields the same view; a
   * null view throws NullPointerException with the message below.
   */
  @Override
  public PhotoPreviewContract.View get() {
    return Preconditions.checkNotNull(module.providePhotoPreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module without checking it.
   */
  public static PhotoPreviewModule_ProvidePhotoPreviewViewFactory create(PhotoPreviewModule module) {
    return new PhotoPreviewModule_ProvidePhotoPreviewViewFactory(module);
  }

  public static PhotoPreviewContract.View proxyProvidePhotoPreviewView(PhotoPreviewModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoPreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
