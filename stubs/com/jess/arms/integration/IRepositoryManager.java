package com.jess.arms.integration;

/**
 * Stand-in for MVPArms' IRepositoryManager (MVPArms is not served): hands out Retrofit services.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
