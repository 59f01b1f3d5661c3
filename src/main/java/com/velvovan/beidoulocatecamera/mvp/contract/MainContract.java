/*
 * Main screen MVP contract: the view exposes a CameraView, the ImageView from getSysMark, a
 * SubViewDraggedViewGroup and its Activity, and can display a given child through showWorkWmView
 * and re-run init; the model declares Observable calls for VIP status, count, nikkatsu, activation
 * and the switch flag.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;
import android.widget.ImageView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.otaliastudios.cameraview.CameraView;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.SwitchBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.SubViewDraggedViewGroup;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
    interface View extends IView {
        CameraView getCamera();

        ImageView getSysMark();

        SubViewDraggedViewGroup getSubView();

        Activity getActivity();

        void showWorkWmView(android.view.View child);

        void init();
    }

    interface Model extends IModel {
        Observable<VipBean> selectVip();

        Observable<MsgBean> count(String appName, String storeName, String version);

        Observable<MsgBean> nikkatsu(String appName, String storeName, String version);

        Observable<MsgBean> activation(String appName, String pid, String clientType);

        Observable<SwitchBean> getSwitch(String app_key);

        /**
         * Takes the caller's list and returns nothing, unlike the Observable calls above.
         */
        void getWorkWms(List<WorkWmPreview> list);
    }
}
