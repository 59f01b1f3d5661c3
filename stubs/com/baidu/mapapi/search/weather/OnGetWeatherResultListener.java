package com.baidu.mapapi.search.weather;

/**
 * Stand-in for Baidu's weather listener (no SDK is served).
 */
public interface OnGetWeatherResultListener {
    void onGetWeatherResultListener(WeatherResult result);
}
