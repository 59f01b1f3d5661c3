package com.baidu.mapapi.search.weather;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for Baidu's WeatherSearch (a server; no SDK is served): a district's current weather
 * from the data file (PlaceData), answered later on the main looper.
 */
public class WeatherSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetWeatherResultListener listener;

    public static WeatherSearch newInstance() {
        return new WeatherSearch();
    }

    public void setWeatherSearchResultListener(OnGetWeatherResultListener listener) {
        this.listener = listener;
    }

    public boolean request(WeatherSearchOption option) {
        WeatherResult result = new WeatherResult();
        PlaceData.District d = PlaceData.district(option.districtID);
        if (d == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.realTime = new WeatherSearchRealTime(d.weather, d.temperature);
        }
        handler.post(() -> {
            if (listener != null) listener.onGetWeatherResultListener(result);
        });
        return true;
    }
}
