package com.baidu.mapapi.search.core;

/**
 * Stand-in for Baidu's PoiInfo (no SDK is served): a place found by the reverse geocoding
 * stand-in, with its distance in metres from the searched point.
 */
public class PoiInfo {
    private final String name;
    private final String address;
    private final int distance;

    public PoiInfo(String name, String address, int distance) {
        this.name = name;
        this.address = address;
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getDistance() {
        return distance;
    }
}
