/*
 * Looks up the current weather for a district code with the Baidu search SDK and reports it as one
 * short line. queryCurWeather sends an asynchronous request with this object as listener. The
 * reply reaches onGetWeatherResultListener, which builds the text and hands it to the
 * QueryWeatherResult set by the caller. After destroy the callback is cleared, so replies are
 * dropped.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.holder;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherDataType;
import com.baidu.mapapi.search.weather.WeatherResult;
import com.baidu.mapapi.search.weather.WeatherSearch;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.mapapi.search.weather.WeatherSearchRealTime;
import com.velvovan.beidoulocatecamera.app.utils.filter.ValidateUtils;

import java.lang.ref.SoftReference;

/**
 * 根据位置,获取当地天气
 */
public class WeatherSearchQueryHandle implements OnGetWeatherResultListener {

    private SoftReference<Context> mReference;
    private QueryWeatherResult mQueryWeatherResult;

    public WeatherSearchQueryHandle(Context context) {
        SDKInitializer.initialize(context.getApplicationContext());
        LocationClient.setAgreePrivacy(true);
        mReference = new SoftReference<>(context);
    }

    public void destroy(){
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        mQueryWeatherResult = null;
    }

    @Override
    public void onGetWeatherResultListener(WeatherResult weatherResult) {
        // A failed request or one without a real-time block gives no weather line.
        WeatherSearchRealTime weatherInfo = weatherResult == null ? null : weatherResult.getRealTimeWeather();
        if (weatherInfo == null) return;
        // For example, phenomenon "Sunny" with temperature 25 gives "Sunny 25℃"; an empty
        // phenomenon gives " 25℃", which trim turns into "25℃".
        String temperature = ValidateUtils.getStr(weatherInfo.getPhenomenon()) + " " + weatherInfo.getTemperature() + "℃";
        temperature = temperature.trim();
        if (mQueryWeatherResult != null) {
            mQueryWeatherResult.onWeatherResult(temperature);
        }
    }

    public void queryCurWeather(String adCode) {
        // Each query creates its own WeatherSearch and registers this object on it, so every
        // request's reply comes back here.
        WeatherSearch weatherSearch = WeatherSearch.newInstance();
        // All weather data types are requested, though only the real-time block is read.
        WeatherSearchOption weatherSearchOption = new WeatherSearchOption().weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_ALL)
                .districtID(adCode);
        weatherSearch.setWeatherSearchResultListener(this);
        weatherSearch.request(weatherSearchOption);
    }

    public interface QueryWeatherResult{

        void onWeatherResult(String temperature);
    }

    public void setQueryWeatherResult(QueryWeatherResult queryWeatherResult) {
        mQueryWeatherResult = queryWeatherResult;
    }
}
