/*
 * Serves the main screen's data. Each network method fetches UserApiService from the repository
 * manager and returns its Observable with the arguments passed through; selectVip adds the stored
 * userId, and getWorkWms lists the six built-in watermark templates with their preview images.
 * selectVip reads preferences through mApplication, so it must be called before onDestroy clears
 * that field.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.contract.MainContract;
import com.velvovan.beidoulocatecamera.mvp.model.api.service.UserApiService;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.SwitchBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.AttendancePunchCardWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.ConferenceRecordWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.ConstructionRecordWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.DailyInspectionWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.LivePhotoWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.LonlatWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import io.reactivex.Observable;

import java.util.List;

public class MainModel extends BaseModel implements MainContract.Model {
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MsgBean> nikkatsu(String appName, String storeName, String version) {
        // The service is fetched on each call rather than kept in a field, so the repository
        // manager decides whether instances are reused.
        return mRepositoryManager.obtainRetrofitService(UserApiService.class)
                .nikkatsu(appName, storeName, version);
    }

    @Override
    public Observable<VipBean> selectVip() {
        // When no userId has been stored, the fallback default is sent in its place and the call
        // still goes out; the second argument to selectVip is a fixed string constant.
        String userId = new PreferenceHelper(mApplication, "").getString("userId", "");
        return mRepositoryManager.obtainRetrofitService(UserApiService.class).selectVip(userId, "\u5317\u6597\u5b9a\u4f4d\u76f8\u673a");
    }

    @Override
    public Observable<MsgBean> count(String appName, String storeName, String version) {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class)
                .count(appName, storeName, version);
    }

    @Override
    public Observable<SwitchBean> getSwitch(String app_code) {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class)
                .getSwitch(app_code);
    }

    @Override
    public Observable<MsgBean> activation(String appName, String pid, String clientType) {
        return mRepositoryManager.obtainRetrofitService(UserApiService.class)
                .activation(appName, pid, clientType);
    }

    @Override
    public void onDestroy() {
        // After this point selectVip has no Application to read preferences from.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Appends to the caller's list without clearing it, so calling twice yields twelve entries.
     * The order is fixed: lonlat, attendance, daily inspection, conference, construction, live
     * photo, paired with mipmaps watermask_a to watermask_f, so on an empty list index 0 is the
     * lonlat template. Each template object is created fresh per call, so previews from different
     * calls share no template instance.
     */
    @Override
    public void getWorkWms(List<WorkWmPreview> list) {
        //经纬度打卡
        BaseWorkWmTemplate lonlatWmTemplate = new LonlatWmTemplate().setDeserialize();
        list.add(new WorkWmPreview(R.mipmap.watermask_a, lonlatWmTemplate));

        //考勤打卡
        BaseWorkWmTemplate attendanceWmTemplate = new AttendancePunchCardWmTemplate().setDeserialize();
        list.add(new WorkWmPreview(R.mipmap.watermask_b, attendanceWmTemplate));

        //日常巡检
        BaseWorkWmTemplate dailyInspectionWmTemplate = new DailyInspectionWmTemplate().setDeserialize();
        list.add(new WorkWmPreview(R.mipmap.watermask_c, dailyInspectionWmTemplate));

        //会议记录
        BaseWorkWmTemplate conferenceRecordWmTemplate = new ConferenceRecordWmTemplate().setDeserialize();
        list.add(new WorkWmPreview(R.mipmap.watermask_d, conferenceRecordWmTemplate));

        //工程记录
        BaseWorkWmTemplate constructionRecordWmTemplate = new ConstructionRecordWmTemplate().setDeserialize();
        list.add(new WorkWmPreview(R.mipmap.watermask_e, constructionRecordWmTemplate));

        //现场拍照
        BaseWorkWmTemplate livePhotoWmTemplate = new LivePhotoWmTemplate().setDeserialize();
        list.add(new WorkWmPreview(R.mipmap.watermask_f, livePhotoWmTemplate));
    }
}
