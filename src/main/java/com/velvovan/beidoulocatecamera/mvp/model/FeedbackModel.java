/*
 * Model for FeedbackContract whose one data call, feedBack, forwards a feedback text, user id, app
 * name and client type to UserApiService and returns its Observable of MsgBean. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.mvp.contract.FeedbackContract;
import com.velvovan.beidoulocatecamera.mvp.model.api.service.UserApiService;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;

import io.reactivex.Observable;

public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    Gson mGson;
    Application mApplication;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The four arguments go to the service unchanged and in this order, with no check for null or
     * empty text; the repository manager comes from the inherited mRepositoryManager.
     */
    @Override
    public Observable<MsgBean> feedBack(String text,String userId,String appName,String clientType) {
        // service instance is obtained from the repository manager
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).feedBack(text,userId,appName,clientType);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
