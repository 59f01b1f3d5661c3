/*
 * Declares the account, feedback, usage-count, membership, payment and ad-switch requests as
 * Retrofit methods. Each annotation joins a base address from Api with a path, and since the
 * joined string is a full URL it replaces the client's base URL. Every method returns a cold
 * RxJava Observable, so no request goes out until something subscribes. Each new subscription
 * sends the request again.
 */
package com.velvovan.beidoulocatecamera.mvp.model.api.service;

import static com.velvovan.beidoulocatecamera.mvp.model.api.Api.FB_URL_1;
import static com.velvovan.beidoulocatecamera.mvp.model.api.Api.TTS_BASE_URL2;
import static com.velvovan.beidoulocatecamera.mvp.model.api.Api.USER_URL1;
import static com.velvovan.beidoulocatecamera.mvp.model.api.Api.USER_URL_2;
import static com.velvovan.beidoulocatecamera.mvp.model.api.Api.USER_URL_4;
import static com.velvovan.beidoulocatecamera.mvp.model.api.Api.USER_URL_5;

import com.velvovan.beidoulocatecamera.mvp.model.api.Api;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.PayResp;
import com.velvovan.beidoulocatecamera.mvp.model.entity.Resp;
import com.velvovan.beidoulocatecamera.mvp.model.entity.SwitchBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApiService {

    // 注册账号
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(Api.USER_URL_2 + "UserCreate/Create.aspx")
    Observable<Resp> registerAccount(@Query("APP_Name") String AppName, @Body RequestBody body);

    //意见反馈
    @POST(FB_URL_1+"Feedback.aspx")
    Observable<MsgBean> feedBack(@Query("FeedbackText")String FeedbackText, @Query("UserID")String UserID,
                               @Query("AppName")String AppName, @Query("Client_Type")String Client_Type);

    //计数功能
    @GET(USER_URL_4+"API/DownLoad_Open.aspx")
    Observable<MsgBean> count(@Query("appName")String appName, @Query("StoreName")String StoreName, @Query("Version")String Version);

    //上次使用时间
    @GET(USER_URL_2+"UserLogin/lasttime.aspx")
    Observable<MsgBean> nikkatsu(@Query("appName")String appName, @Query("StoreName")String StoreName, @Query("Version")String Version);

    //添加激活记录
    @GET(USER_URL_4+"API/Insert_Activation.aspx")
    Observable<MsgBean> activation(@Query("appName")String appName, @Query("pid")String pid, @Query("Client_type")String Client_type);

    //注销账号
    @POST(USER_URL_5 + "LogOffUser/LogOff.aspx")
    Observable<MsgBean> logOff(@Body RequestBody body);

    // 微信支付
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(USER_URL1+"payWeChet/VipPayCreateOrder")
    Observable<PayResp> getWxPayInfo(@Body RequestBody body);

    // 查询会员信息
    @GET(USER_URL1+"home/GetVIPInfo")
    Observable<VipBean> selectVip(@Query("userPhone")String phone,
                                  @Query("appName")String app_Name);

    /**
     * Asks for the membership price for the given app name and parses the reply as VipPriceBean.
     */
    @GET(USER_URL1+"home/GetVipPrice")
    Observable<VipPriceBean> getPrice(@Query("appName")String app_Name);

    // 支付宝支付
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST(USER_URL1+"payAliPay/VipCreateOrder")
    Observable<PayResp> getAliPayInfo(@Body RequestBody body);

    /**
     * Fetches the ad-control switch for the given app name from a separate host.
     */
    @GET(TTS_BASE_URL2+"api/adv/GetAdvControll.aspx")
    Observable<SwitchBean> getSwitch(@Query("appName")String appName);


}
