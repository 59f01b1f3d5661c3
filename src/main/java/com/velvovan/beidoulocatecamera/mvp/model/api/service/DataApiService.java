/*
 * Declares no endpoints, so a Retrofit proxy built from it has no request methods.
 */
package com.velvovan.beidoulocatecamera.mvp.model.api.service;

public interface DataApiService {
}
