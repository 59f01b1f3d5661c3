/*
 * Supplies a PhotoAlbumContract.Model. get() pulls a PhotoAlbumModel from modelProvider and passes
 * it through PhotoAlbumModule.providePhotoAlbumModel, which returns it unchanged. A null result
 * raises NullPointerException through Preconditions.checkNotNull.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoAlbumContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoAlbumModel;

import javax.inject.Provider;

public final class PhotoAlbumModule_ProvidePhotoAlbumModelFactory implements Factory<PhotoAlbumContract.Model> {
  private final PhotoAlbumModule module;

  private final Provider<PhotoAlbumModel> modelProvider;

  public PhotoAlbumModule_ProvidePhotoAlbumModelFactory(PhotoAlbumModule module,
      Provider<PhotoAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoAlbumContract.Model get() {
    // Because providePhotoAlbumModel returns its argument, this fails only when modelProvider
    // yields null. The provider is asked again on each call.
    return Preconditions.checkNotNull(module.providePhotoAlbumModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoAlbumModule_ProvidePhotoAlbumModelFactory create(PhotoAlbumModule module,
      Provider<PhotoAlbumModel> modelProvider) {
    return new PhotoAlbumModule_ProvidePhotoAlbumModelFactory(module, modelProvider);
  }

  /**
   * Static path that bypasses the provider. The caller passes the model directly, and the same
   * null check applies.
   */
  public static PhotoAlbumContract.Model proxyProvidePhotoAlbumModel(PhotoAlbumModule instance,
      PhotoAlbumModel model) {
    return Preconditions.checkNotNull(instance.providePhotoAlbumModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
