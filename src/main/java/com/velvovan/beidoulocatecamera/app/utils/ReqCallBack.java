package com.velvovan.beidoulocatecamera.app.utils;

/**
 * 封装请求回调
 *
 * @param <T> 结果类型
 */
public interface ReqCallBack<T> {
    //请求成功回调
    void onReqSuccess(T result);

    //请求失败回调
    void onReqFailed(String errorMsg);
}
