/*
 * Supplies PhotoMarkContract.Model on demand: each get() takes a PhotoMarkModel from the provider,
 * hands it to PhotoMarkModule.providePhotoMarkModel, and throws NullPointerException if null comes
 * back.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoMarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoMarkModel;

import javax.inject.Provider;

public final class PhotoMarkModule_ProvidePhotoMarkModelFactory implements Factory<PhotoMarkContract.Model> {
  private final PhotoMarkModule module;

  /**
   * Called on every get(); this class adds no caching, so reuse of a model instance is up to the
   * provider.
   */
  private final Provider<PhotoMarkModel> modelProvider;

  public PhotoMarkModule_ProvidePhotoMarkModelFactory(PhotoMarkModule module,
      Provider<PhotoMarkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoMarkContract.Model get() {
    return Preconditions.checkNotNull(module.providePhotoMarkModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call; neither argument is checked here, so a null module fails
   * only when get() runs.
   */
  public static PhotoMarkModule_ProvidePhotoMarkModelFactory create(PhotoMarkModule module,
      Provider<PhotoMarkModel> modelProvider) {
    return new PhotoMarkModule_ProvidePhotoMarkModelFactory(module, modelProvider);
  }

  public static PhotoMarkContract.Model proxyProvidePhotoMarkModel(PhotoMarkModule instance,
      PhotoMarkModel model) {
    return Preconditions.checkNotNull(instance.providePhotoMarkModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
