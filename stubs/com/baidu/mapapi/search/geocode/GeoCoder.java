package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Baidu's GeoCoder (a server; no SDK is served): reverse geocoding computed from the
 * places of the data file (PlaceData), answered later on the main looper.
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            List<PoiInfo> near = new ArrayList<>();
            for (PlaceData.Place p : PlaceData.places()) {
                int d = PlaceData.distance(option.location.latitude, option.location.longitude, p.lat, p.lon);
                if (d <= option.radius) near.add(new PoiInfo(p.name, p.address, d));
            }
            near.sort(Comparator.comparingInt(PoiInfo::getDistance));
            int from = option.pageNum * option.pageSize;
            if (from < near.size()) {
                result.poiList = new ArrayList<>(near.subList(from, Math.min(near.size(), from + option.pageSize)));
            }
        }
        handler.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
