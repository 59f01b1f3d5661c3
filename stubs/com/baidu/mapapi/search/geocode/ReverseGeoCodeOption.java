package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for Baidu's ReverseGeoCodeOption (no SDK is served): where to search, how far (metres)
 * and which page of how many places.
 */
public class ReverseGeoCodeOption {
    LatLng location;
    int pageSize = 10;
    int pageNum;
    int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public ReverseGeoCodeOption pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ReverseGeoCodeOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Ignored here, unlike the library's version switch.
     */
    public ReverseGeoCodeOption newVersion(int newVersion) {
        return this;
    }
}
