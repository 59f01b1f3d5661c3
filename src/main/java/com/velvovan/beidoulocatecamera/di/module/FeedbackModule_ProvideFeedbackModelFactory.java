/*
 * Yields FeedbackContract.Model values. get() draws a FeedbackModel from modelProvider, passes it
 * through FeedbackModule.provideFeedbackModel, and throws NullPointerException with the fixed
 * message if the outcome is null.
 */
package com.velvovan.beidoulocatecamera.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.velvovan.beidoulocatecamera.mvp.contract.FeedbackContract;
import com.velvovan.beidoulocatecamera.mvp.model.FeedbackModel;

import javax.inject.Provider;

public final class FeedbackModule_ProvideFeedbackModelFactory implements Factory<FeedbackContract.Model> {
  private final FeedbackModule module;

  private final Provider<FeedbackModel> modelProvider;

  public FeedbackModule_ProvideFeedbackModelFactory(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackContract.Model get() {
    // The provider is asked afresh each time and nothing is stored, so one shared model results
    // only if modelProvider itself returns the same instance.
    return Preconditions.checkNotNull(
        module.provideFeedbackModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModule_ProvideFeedbackModelFactory create(FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    return new FeedbackModule_ProvideFeedbackModelFactory(module, modelProvider);
  }

  /** Proxies {@link FeedbackModule#provideFeedbackModel(FeedbackModel)}. */
  public static FeedbackContract.Model proxyProvideFeedbackModel(FeedbackModule instance, FeedbackModel model) {
    // Lets a caller that already has the module and the model get the same null-checked result as
    // get().
    return Preconditions.checkNotNull(
        instance.provideFeedbackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
