/*
 * Holds the server addresses that the app's Retrofit interfaces build their endpoints from. It
 * also declares two template requests that return RxJava streams of parsed responses. Because
 * PUZZLE and WATERMARK are full URLs, Retrofit sends these calls to those hosts whatever base URL
 * the client was built with.
 */
package com.velvovan.beidoulocatecamera.mvp.model.api;

import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.PuzzleResp;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.WaterMaskResp;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Api {
    String APP_DOMAIN = "https://api.github.com";
    String API3 = "http://content.example/";
    String API4 = "http://portal.example/";
    String FB_URL_1 = "http://media.example/";
    String USER_URL_2 = "http://account.example/";
    String USER_URL1 = "http://member.example/";
    String USER_URL_4 = "http://stats.example:1013/";
    String USER_URL_5 = "http://stats.example:1011/";
    String TTS_BASE_URL2 = "http://control.example/";
    String PUZZLE ="http://content.example/JigsawHome/GetPosterDetail";
    /**
     * The query string is fixed inside the constant, so getWaterMask sends it on every call
     * without taking a parameter.
     */
    String WATERMARK ="http://portal.example/CustomMake/GetWaterMarkDataList?vorsion=1.1";
    //根据id获取拼图模板
    @GET(PUZZLE)
    Observable<PuzzleResp> getPuzzle(@Query("id")String id);
    //获取水印模板
    @GET(WATERMARK)
    Observable<WaterMaskResp> getWaterMask();

}
