/*
 * Produces CameraSetContract.Model values. get() takes a CameraSetModel from modelProvider, hands
 * it to CameraSetModule.provideCameraSetModel, and throws NullPointerException with the fixed
 * message when the result is null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.CameraSetContract;
import com.velvovan.beidoulocatecamera.mvp.model.CameraSetModel;

import javax.inject.Provider;

public final class CameraSetModule_ProvideCameraSetModelFactory implements Factory<CameraSetContract.Model> {
  private final CameraSetModule module;

  private final Provider<CameraSetModel> modelProvider;

  public CameraSetModule_ProvideCameraSetModelFactory(CameraSetModule module, Provider<CameraSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CameraSetContract.Model get() {
    // modelProvider is consulted again on every call, and this class stores no result. Whether
    // callers share one model therefore depends entirely on that provider.
    return Preconditions.checkNotNull(
        module.provideCameraSetModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetModule_ProvideCameraSetModelFactory create(CameraSetModule module, Provider<CameraSetModel> modelProvider) {
    return new CameraSetModule_ProvideCameraSetModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CameraSetModule#provideCameraSetModel(CameraSetModel)}.
   */
  public static CameraSetContract.Model proxyProvideCameraSetModel(CameraSetModule instance, CameraSetModel model) {
    // A static path for callers that already hold both the module and the model; it enforces the
    // same non-null result as get().
    return Preconditions.checkNotNull(
        instance.provideCameraSetModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
