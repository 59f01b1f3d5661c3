/*
 * Sends the account log-off request: logOff wraps the user's phone number and a fixed app name in
 * a JSON body and posts it through UserApiService, returning that call's Observable; onDestroy
 * clears the injected references.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.MineContract;
import com.velvovan.beidoulocatecamera.mvp.model.api.service.UserApiService;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;
import com.velvovan.kuiba_utils_library.StringUtils;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineModel extends BaseModel implements MineContract.Model {
    Gson mGson;
    Application mApplication;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MsgBean> logOff(String userPhone) {
        // Keys and values pair by index, so User_Phone takes userPhone and APP_Name takes the
        // fixed constant; both arrays must keep the same length and order.
        String json = StringUtils.buildJsonObject(new String[]{"User_Phone", "APP_Name"}, new String[]{userPhone, "\u5317\u6597\u5b9a\u4f4d\u76f8\u673a"});
        // The media type names no charset, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager.obtainRetrofitService(UserApiService.class)
                .logOff(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
