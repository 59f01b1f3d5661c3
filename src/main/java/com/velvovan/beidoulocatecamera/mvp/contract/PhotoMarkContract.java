/*
 * PhotoMark MVP contract: the view exposes a GPUImageView, the RecyclerView from getWaterRv, a
 * StickerView, a save ImageView and its Activity, plus addWater; the model fetches a WaterMaskResp
 * as an Observable.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.xiaopo.flying.sticker.StickerView;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.WaterMaskResp;

import io.reactivex.Observable;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public interface PhotoMarkContract {
    interface View extends IView {
        GPUImageView getGPUImageView();

        void addWater();

        RecyclerView getWaterRv();

        StickerView getStickerView();

        Activity getActivity();

        ImageView getSaveIv();
    }

    interface Model extends IModel {
        Observable<WaterMaskResp> getWater();
    }
}
