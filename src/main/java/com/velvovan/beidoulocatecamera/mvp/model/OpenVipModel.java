/*
 * Fetches VIP status, VIP prices and Alipay or WeChat payment info through the UserApiService
 * Retrofit interface taken from the repository manager, returning each as an RxJava Observable for
 * the caller to subscribe to. Gson and Application are set after construction, and selectVip needs
 * mApplication to read the stored userId, so it must not run before injection or after onDestroy
 * has cleared the field.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;
import com.velvovan.beidoulocatecamera.mvp.model.api.service.UserApiService;
import com.velvovan.beidoulocatecamera.mvp.model.entity.PayResp;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipPriceBean;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OpenVipModel extends BaseModel implements OpenVipContract.Model {

    Gson mGson;
    Application mApplication;

    public OpenVipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<VipBean> selectVip() {
        // If no userId is stored in preferences, the default given here is sent as the user id
        // instead.
        String userId = new PreferenceHelper(mApplication, "").getString("userId", "");
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).selectVip(userId, "北斗定位相机");
    }

    @Override
    public Observable<VipPriceBean> getPrice() {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).getPrice("北斗定位相机");
    }

    @Override
    public Observable<PayResp> getAliPayInfo(String itemCode) {
        // The item code string becomes the request body exactly as passed, with no JSON encoding
        // applied here; only the content type is declared as JSON.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"),
                itemCode
        );
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).getAliPayInfo(body);
    }

    @Override
    public Observable<PayResp> getWxPayInfo(String itemCode) {
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"),
                itemCode
        );
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).getWxPayInfo(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
