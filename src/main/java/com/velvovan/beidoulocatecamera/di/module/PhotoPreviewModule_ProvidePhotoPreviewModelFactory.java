/*
 * Supplies PhotoPreviewContract.Model: get() fetches a PhotoPreviewModel from the held provider,
 * lets PhotoPreviewModule.providePhotoPreviewModel retype it, and throws NullPointerException
 * instead of returning null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoPreviewContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoPreviewModel;

import javax.inject.Provider;

public final class PhotoPreviewModule_ProvidePhotoPreviewModelFactory implements Factory<PhotoPreviewContract.Model> {
  private final PhotoPreviewModule module;

  /**
   * Asked once per get(); any sharing of model instances comes from how this provider is scoped.
   */
  private final Provider<PhotoPreviewModel> modelProvider;

  public PhotoPreviewModule_ProvidePhotoPreviewModelFactory(PhotoPreviewModule module,
      Provider<PhotoPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoPreviewContract.Model get() {
    return Preconditions.checkNotNull(module.providePhotoPreviewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just the constructor under a static name, with no argument checks.
   */
  public static PhotoPreviewModule_ProvidePhotoPreviewModelFactory create(PhotoPreviewModule module,
      Provider<PhotoPreviewModel> modelProvider) {
    return new PhotoPreviewModule_ProvidePhotoPreviewModelFactory(module, modelProvider);
  }

  /**
   * For callers that already have both pieces: calls the module method directly, skipping the
   * provider, with the same null check.
   */
  public static PhotoPreviewContract.Model proxyProvidePhotoPreviewModel(PhotoPreviewModule instance,
      PhotoPreviewModel model) {
    return Preconditions.checkNotNull(instance.providePhotoPreviewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
