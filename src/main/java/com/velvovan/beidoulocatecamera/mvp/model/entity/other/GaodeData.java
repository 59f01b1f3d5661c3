/*
 * Carries location, place and weather values that can be built only through three static
 * factories, since the constructor is private. Each factory fills just its own fields and leaves
 * the rest at zero or null, and afterwards only weather can be changed, through setWeather.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.other;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;

public class GaodeData {

    private double lon;
    private double lat;
    private float azimuth;
    private double altitude;
    private String place;
    private String city;
    private String weather;

    private GaodeData() {
    }

    /**
     * Copies coordinates, direction as azimuth, altitude and street name from a Baidu location;
     * city receives the location's ad code, not a city name.
     */
    public static GaodeData setAmaplocation(BDLocation location) {
        GaodeData data = new GaodeData();

        data.lon = location.getLongitude();
        data.lat = location.getLatitude();
        data.azimuth = location.getDirection();
        data.altitude = location.getAltitude();
        data.place = location.getStreet();
        data.city = location.getAdCode();

        return data;
    }


    /**
     * Only place is set, taken from the POI name.
     */
    public static GaodeData getGaodeData(PoiInfo poiInfo) {
        GaodeData data = new GaodeData();
        data.place = poiInfo.getName();
        return data;
    }

    public static GaodeData getGaodeData(String weatherStr) {
        GaodeData data = new GaodeData();


        data.weather = weatherStr;

        return data;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAzimuth() {
        return azimuth;
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getPlace() {
        return place;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}
