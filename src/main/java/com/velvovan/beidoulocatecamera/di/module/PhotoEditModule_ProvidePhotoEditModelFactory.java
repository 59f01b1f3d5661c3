/*
 * Supplies PhotoEditContract.Model for injection: get() draws a PhotoEditModel from the held
 * provider, passes it through PhotoEditModule.providePhotoEditModel, and rejects a null result.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoEditModel;

import javax.inject.Provider;

public final class PhotoEditModule_ProvidePhotoEditModelFactory implements Factory<PhotoEditContract.Model> {
  private final PhotoEditModule module;

  /**
   * Queried anew on every get(), so whether callers share one model depends on this provider, not
   * on this class.
   */
  private final Provider<PhotoEditModel> modelProvider;

  public PhotoEditModule_ProvidePhotoEditModelFactory(PhotoEditModule module,
      Provider<PhotoEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoEditContract.Model get() {
    return Preconditions.checkNotNull(module.providePhotoEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotoEditModule_ProvidePhotoEditModelFactory create(PhotoEditModule module,
      Provider<PhotoEditModel> modelProvider) {
    return new PhotoEditModule_ProvidePhotoEditModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider for a caller that already holds a module and a model, applying the same
   * null check as get().
   */
  public static PhotoEditContract.Model proxyProvidePhotoEditModel(PhotoEditModule instance,
      PhotoEditModel model) {
    return Preconditions.checkNotNull(instance.providePhotoEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
