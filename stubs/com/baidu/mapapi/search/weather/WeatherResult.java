package com.baidu.mapapi.search.weather;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for Baidu's WeatherResult (no SDK is served); no current weather for an unknown district.
 */
public class WeatherResult extends SearchResult {
    WeatherSearchRealTime realTime;

    public WeatherSearchRealTime getRealTimeWeather() {
        return realTime;
    }
}
