/*
 * Model for LoginContract whose data call, registerAccount, packs name, phone and password into a
 * JSON request body and sends it through UserApiService, passing the app name as a separate
 * argument. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.LoginContract;
import com.velvovan.beidoulocatecamera.mvp.model.api.service.UserApiService;
import com.velvovan.beidoulocatecamera.mvp.model.entity.Resp;
import com.velvovan.kuiba_utils_library.StringUtils;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements LoginContract.Model {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Keys and values go in as two arrays in matching order, User_Name with userName, User_Phone
     * with userPhone and User_Pwd with userPwd; appName is kept out of the JSON.
     */
    @Override
    public Observable<Resp> registerAccount(String appName, String userName,String userPhone, String userPwd) {
        // the account is registered with the password chosen by the user
        String result = StringUtils.buildJsonObject(new String[]{"User_Name", "User_Phone","User_Pwd"},new String[]{userName, userPhone,userPwd});

        // OkHttp adds a UTF-8 charset to this media type, since it names none and the body is
        // built from a String.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), result);
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).registerAccount(appName, body);
    }
}
