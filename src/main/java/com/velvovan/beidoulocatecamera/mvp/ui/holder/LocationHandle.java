/*
 * Gets a one-shot position fix with address from the Baidu location SDK and forwards it to a
 * callback. The constructor initializes the SDK, accepts the privacy agreement and builds the
 * LocationClient with this object as listener. The caller sets a LocationResult and calls
 * startLocation, and each non-null fix arrives in onReceiveLocation. destroy stops the client and
 * drops the context and callback, after which startLocation can no longer be used. A static helper
 * separately checks whether a watermark template has a selected BaseGaodeWmItem.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.holder;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.BaseGaodeWmItem;

import java.lang.ref.SoftReference;

/**
 * 获取经纬度
 */
public class LocationHandle extends BDAbstractLocationListener {

    private LocationResult mLocationResult;
    private SoftReference<Context> mReference;
    private LocationClient mLocationClient;

    /**
     * 模板中是否选中了高德类水印项
     */
    public static boolean checkTemplateUseGaodeItem(BaseWorkWmTemplate baseWorkWmTemplate) {
        // A null template returns false; otherwise the first item that is both selected and a
        // BaseGaodeWmItem returns true, and none gives false.
        if (baseWorkWmTemplate != null) {
            for (BaseWmItem item : baseWorkWmTemplate.getWmItemList()) {
                if (item.isSelect() && item instanceof BaseGaodeWmItem) {
                    return true;
                }
            }
        }
        return false;
    }

    public LocationHandle(Context context) {
        this.mReference = new SoftReference<>(context);
        //baidu map 初始化
        SDKInitializer.initialize(context.getApplicationContext());
        // Set before init() so the consent is in place when the LocationClient is created.
        LocationClient.setAgreePrivacy(true);
        init();
    }

    public void destroy(){
        if (mReference != null){
            mReference.clear();
            mReference = null;
        }
        if (mLocationClient != null){
            mLocationClient.stop();
            mLocationClient = null;
        }
        mLocationResult = null;
    }

    public void init(){
        LocationClientOption locationClientOption = new LocationClientOption();
        // Options: GPS on, bd09ll coordinates, address lookup, and a single fix per start() call
        // rather than continuous updates.
        locationClientOption.setOpenGps(true);
        locationClientOption.setCoorType("bd09ll");
        locationClientOption.setIsNeedAddress(true);
        locationClientOption.setNeedNewVersionRgc(true);
        locationClientOption.setOnceLocation(true);
        try {
            mLocationClient = new LocationClient(mReference.get());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationClient.registerLocationListener(this);
        mLocationClient.setLocOption(locationClientOption);
    }

    public void setLocationResult(LocationResult locationResult) {
        mLocationResult = locationResult;
    }

    public void startLocation(){
        mLocationClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation baiduMapLocation) {
        if (baiduMapLocation != null) {
            if (mLocationResult != null){
                // A fix that arrives before setLocationResult, or after destroy, is dropped.
                mLocationResult.onLocationResult(baiduMapLocation);
            }
        }
    }

    public interface LocationResult{
        default void onLocationError(String error) {
        }

        void onLocationResult(BDLocation baiduMapLocation);
    }
}
