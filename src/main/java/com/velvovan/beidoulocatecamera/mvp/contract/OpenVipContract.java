/*
 * OpenVip MVP contract: the view exposes its Activity, an init hook and a RecyclerView; the model
 * fetches prices, requests AliPay or Wx pay info for a token as a PayResp, and queries VIP status.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.beidoulocatecamera.mvp.model.entity.PayResp;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

public interface OpenVipContract {
    interface View extends IView {
        Activity getActivity();

        void init();

        RecyclerView getRecy();
    }

    interface Model extends IModel {
        Observable<VipPriceBean> getPrice();

        Observable<PayResp> getAliPayInfo(String token);

        Observable<VipBean> selectVip();

        Observable<PayResp> getWxPayInfo(String token);
    }
}
