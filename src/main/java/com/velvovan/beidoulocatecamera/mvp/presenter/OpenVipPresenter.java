/*
 * Drives the membership purchase screen: init() loads the price list from the model and shows it
 * as a three-column grid, item clicks move the selection and update the chosen price, and pay()
 * checks login, network and price before requesting order data for either Alipay or WeChat. Each
 * request runs on the io scheduler, is delivered on the main thread and is bound to the view's
 * lifecycle. On a reported payment success from either channel, selectVip() re-queries the
 * membership and writes the vip flag and end time into preferences. The fields check and price are
 * shared between the grid's click listener and pay().
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.vondear.rxtool.RxNetTool;
import com.velvovan.beidoulocatecamera.mvp.contract.OpenVipContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.PayResp;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipPriceBean;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PriceAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.kuiba_utils_library.AppCheckUtils;
import com.velvovan.kuiba_utils_library.DeviceUtils;
import com.velvovan.kuiba_utils_library.LayoutManagerUtils;
import com.velvovan.kuiba_utils_library.PreferenceHelper;
import com.velvovan.kuiba_utils_library.StringUtils;
import com.velvovan.play_library.alipay.AliPay;
import com.velvovan.play_library.util.SignUtils;
import com.velvovan.play_library.weixin.WeChatPay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * 开通会员
 *
 */


public class OpenVipPresenter extends BasePresenter<OpenVipContract.Model, OpenVipContract.View> {
    /**
     * Set by the members injector after construction, so it is still null inside the constructor;
     * all four subscribers below hand it to ErrorHandleSubscriber, and onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Preferences store that pay() reads for the login check and selectVip() writes with the vip
     * flag and end time.
     */
    private PreferenceHelper kbSPUtilNew;

    /**
     * Price entries from the last getPrice() response; null until vipPrice() receives one, and
     * read by both setRecy() and the click listener.
     */
    private List<VipPriceBean.DataBean> list;
    private PriceAdapter adapter;

    /**
     * Index in list of the highlighted entry; starts at 0 to match setRecy() checking the first
     * item, and the click listener reads it to uncheck the previous item.
     */
    private int check = 0;
    /**
     * Amount sent as the order's price field: 38 until prices load, then the first entry's price,
     * then the price of whichever entry was last tapped; pay() refuses to continue while it is 0.
     */
    private float price = 38;

    public OpenVipPresenter(OpenVipContract.Model model, OpenVipContract.View rootView) {
        super(model, rootView);
        // Built from the view's activity, so rootView must already supply an activity when the
        // presenter is constructed; the injected fields are not yet set at this point.
        kbSPUtilNew = new PreferenceHelper(mRootView.getActivity(), "");
    }

    /**
     * 微信支付
     * @param prepayId 预支付id
     */
    private void doWxPay(String prepayId){
        // Seconds since the epoch, e.g. 1,234,567 ms gives 1,234; the same value goes into both
        // the signed map and the JSON below so the sign covers the fields actually sent.
        long timestamp = System.currentTimeMillis() / 1000;

        String nonceStr = SignUtils.createNonceStr();

        //参数 根据ASCII码排序.
        Map<String, String> map = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so these keys must stay inserted in the sorted
        // order the comment above requires before createSign reads them.
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("noncestr", nonceStr);
        map.put("package", "Sign=WXPay");
        map.put("partnerid", "YOUR_WECHAT_PARTNER_ID");
        map.put("prepayid", prepayId);
        map.put("timestamp", String.valueOf(timestamp));
        String signT = SignUtils.createSign(map, "YOUR_WECHAT_API_KEY");

        // Sends the same six values as the signed map plus the resulting sign, reusing the nonce
        // and timestamp rather than generating new ones.
        String param = StringUtils.buildJsonObject(new String[]{"appid", "partnerid", "prepayid", "package",
                        "noncestr", "timestamp", "sign"},
                new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_PARTNER_ID", prepayId, "Sign=WXPay",
                        nonceStr, String.valueOf(timestamp), signT});

        //调起微信支付
        WeChatPay.init(mRootView.getActivity(), "YOUR_WECHAT_APP_ID");
        WeChatPay.getInstance().doPay(param, new WeChatPay.PayCallback() {
            @Override
            public void onError(int code) {
                // Codes 1 to 3 each show their own toast; any other code shows nothing, unlike the
                // Alipay handler below, which has a default message.
                switch (code) {
                    case 1:
                        ToastUtils.show("未安装微信或微信版本过低");
                        break;
                    case 2:
                        ToastUtils.show("参数错误");
                        break;
                    case 3:
                        ToastUtils.show("支付失败");
                        break;
                }
            }

            @Override
            public void onSuccess() {
                // Refreshes the stored vip state from the server after success; cancelling
                // triggers neither a query nor a message.
                selectVip();
                ToastUtils.show("支付成功");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 调起支付宝支付
     * @param body 参数
     */
    private void doZfbPay(String body) {
        //调起支付宝支付
        new AliPay(mRootView.getActivity(), body, new AliPay.PayCallback() {
            @Override
            public void onSuccess() {
                selectVip();
                ToastUtils.show("支付成功");
            }

            @Override
            public void onError(int i) {
                // Codes 1 to 3 get specific toasts and every other code falls to the generic
                // message.
                switch (i){
                    case 1:
                        ToastUtils.show("支付失败:支付结果解析错误");
                        break;

                    case 2:
                        ToastUtils.show("支付错误:支付宝支付失败");
                        break;

                    case 3:
                        ToastUtils.show("支付失败:网络连接错误");
                        break;

                    default:
                        ToastUtils.show("支付错误");
                        break;
                }
            }

            @Override
            public void onDealing() {
                ToastUtils.show("支付处理中");
            }

            @Override
            public void onCancel() {

            }
        }).doPay();
    }

    /**
     * 获取支付宝支付参数
     */
    private void getAliPayParam(String param) {
        // Fetches Alipay order data for the JSON built in pay(); RetryWithDelay(2, 0) resubscribes
        // on error before onError is reached, and the wait dialog opened by pay() is dismissed in
        // both onNext and onError.
        mModel.getAliPayInfo(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        TipDialog.dismiss();
                        ToastUtils.show("支付失败，请重试2");
                    }

                    @Override
                    public void onNext(PayResp payResp) {
                        TipDialog.dismiss();
                        // Only a response with code 1 and a non-null body launches the Alipay
                        // payment; anything else ends in a retry toast with no payment started.
                        if (payResp != null && payResp.getCode() == 1 && payResp.getBody() != null) {
                            doZfbPay(payResp.getBody());
                        } else {
                            Timber.d((payResp == null) + " " + (payResp.getCode() != 1) + " " + (payResp.getBody() == null), new Object[0]);
                            ToastUtils.show("支付失败，请重试1");
                        }
                    }
                });
    }

    /**
     * 获取微信支付参数
     */
    private void getWxPayParam(String param) {
        // Same flow as getAliPayParam but for WeChat; the response's prepay id feeds doWxPay,
        // which builds and signs the payment request locally.
        mModel.getWxPayInfo(param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 0))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        TipDialog.dismiss();
                        ToastUtils.show("支付失败，请重试2");
                    }

                    @Override
                    public void onNext(PayResp payResp) {
                        TipDialog.dismiss();
                        // Success here checks only code 1; unlike the Alipay path, no body is
                        // required.
                        if (payResp != null && payResp.getCode() == 1) {
                            doWxPay(payResp.getPrepayId());
                        } else {
                            ToastUtils.show("支付失败，请重试1");
                        }
                    }
                });
    }

    /**
     * 查询会员信息，并保存会员状态与到期时间
     */
    private void selectVip() {
        // Runs after a reported payment success; failures are only logged and leave the stored vip
        // values unchanged.
        mModel.selectVip()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.d(">>>onError=" + t.toString(), new Object[0]);
                    }

                    @Override
                    public void onNext(VipBean vipBean) {
                        Timber.d(">>>onNext getCreateTime" + vipBean.getCreateTime(), new Object[0]);
                        Timber.d(">>>onNext getEndTime=" + vipBean.getEndTime(), new Object[0]);
                        Timber.d(">>>onNext getMark=" + vipBean.getMark(), new Object[0]);
                        Timber.d(">>>onNext getDay=" + vipBean.getDay(), new Object[0]);
                        Timber.d(">>>onNext getNowTime=" + vipBean.getNowTime(), new Object[0]);
                        Timber.d(">>>onNext getUserPhone=" + vipBean.getUserPhone(), new Object[0]);
                        // Membership is judged by the remaining day count alone: a day of 5 stores
                        // true, while 0 or a negative value stores false.
                        if(vipBean.getDay() > 0){
                            Timber.d("是会员", new Object[0]);
                            kbSPUtilNew.putBoolean("isVip", true);
                        }else {
                            Timber.d("不是会员", new Object[0]);
                            kbSPUtilNew.putBoolean("isVip", false);
                        }
                        // The end time is stored whether or not the user counts as a member.
                        kbSPUtilNew.putString("vipTime", vipBean.getEndTime());
                    }
                });
    }

    private void setRecy(){
        // Requires a non-empty list, since the first entry is checked to match the initial values
        // of check and price.
        list.get(0).setCheck(true);
        adapter = new PriceAdapter(list);
        mRootView.getRecy().setLayoutManager(LayoutManagerUtils.createGridLayoutManager(mRootView.getActivity(), 3));
        mRootView.getRecy().setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Unchecks the old item and checks the new one, refreshing only those two rows: moving
            // from 0 to 2 redraws rows 0 and 2, then check becomes 2 and price takes entry 2's
            // price. Tapping the selected row unchecks and rechecks it, leaving the state as it
            // was.
            list.get(check).setCheck(false);
            adapter.notifyItemChanged(check);
            list.get(position).setCheck(true);
            adapter.notifyItemChanged(position);
            check = position;
            price = list.get(check).getPrice();
        });
    }

    private void showTipDialog(String msg){
        // Casts the view's activity to AppCompatActivity, so the view must supply one; the
        // pay-parameter subscribers close this dialog with TipDialog.dismiss().
        TipDialog.showWait((AppCompatActivity)mRootView.getActivity(), msg).show();
    }

    /**
     * 获取价格
     */
    private void vipPrice(){
        // Loads prices once per init(); a null response leaves list and the default price
        // untouched, and errors are only logged.
        mModel.getPrice()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipPriceBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.d(">>>vipPrice.onError=" + t.toString(), new Object[0]);

                    }

                    @Override
                    public void onNext(VipPriceBean vipPriceBean) {
                        if(vipPriceBean != null){
                            list = vipPriceBean.getData();
                            // Replaces the default price so that paying without tapping uses the
                            // first, preselected entry.
                            price = list.get(0).getPrice();
                            setRecy();
                        }
                    }
                });
    }

    /**
     * Entry point for the view; it only loads prices, and payment is started separately through
     * pay().
     */
    public void init(){
        vipPrice();
    }

    /**
     * 支付
     *
     * @param isZfbPay true支付宝支付 false微信支付
     */
    public void pay(boolean isZfbPay) {
        Timber.d(">>>price="+price +"  "+isZfbPay, new Object[0]);
        // The login check reads the stored userId key, and that value is sent as user_phone in the
        // order; an empty string counts as not logged in and opens the login screen.
        String userPhone = kbSPUtilNew.getString("userId", "");
        //未登录
        if ("".equals(userPhone)) {
            ToastUtils.show("请先登录");
            ARouterHolder.toLoginActivity();
            return;
        }

        //网络状态判断
        if (!RxNetTool.isNetworkAvailable(mRootView.getActivity())) {
            ToastUtils.show("请检查网络是否可用");
            return;
        }

        //检查价格
        if(price == 0){
            ToastUtils.show("价格异常");
            return;
        }

        //用户设备ID
        String deviceId = DeviceUtils.getDeviceId(mRootView.getActivity());
        //手机型号
        String phoneType = DeviceUtils.getPhoneType();

        // Order request shared by both channels; price is sent as text, and price+"" on a float
        // gives e.g. "38.0" for the default.
        String param = StringUtils.buildJsonObject(new String[]{"client_id", "user_phone", "app_name", "price", "phone_type", "commodity"},
                new String[]{deviceId, userPhone, "北斗定位相机", price+"", phoneType, "购买会员"});

        //进行支付宝支付或微信支付请求
        if (isZfbPay) {
            // The wait dialog is shown only after the app check passes, so a missing app never
            // leaves a dialog open.
            if (AppCheckUtils.isAliPayInstalled(mRootView.getActivity())) {
                showTipDialog("");
                getAliPayParam(param);
            } else {
                ToastUtils.show("未安装支付宝或支付宝版本过低");
            }
        } else {
            if (AppCheckUtils.isWeChatInstalled(mRootView.getActivity())) {
                showTipDialog("");
                getWxPayParam(param);
            } else {
                ToastUtils.show("未安装微信或微信版本过低");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
