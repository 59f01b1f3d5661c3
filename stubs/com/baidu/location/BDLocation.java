package com.baidu.location;

import com.baidu.mapapi.search.core.PlaceData;

/**
 * Stand-in for Baidu's BDLocation (no SDK is served): a fix, with its address fields taken from
 * the nearest place of the search data file and that place's district.
 */
public class BDLocation {
    private final double latitude, longitude, altitude;
    private final float direction;
    private final PlaceData.Place place;
    private final PlaceData.District district;

    BDLocation(double latitude, double longitude, double altitude, float direction) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.direction = direction;
        // Unlike Baidu's SDK, which resolves the fix's own address, this stub takes the address
        // from the data file's nearest place, however far away it lies.
        this.place = PlaceData.nearest(latitude, longitude);
        this.district = place == null ? null : PlaceData.district(place.adCode);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getDirection() {
        return direction;
    }

    public String getStreet() {
        return place == null ? null : place.street;
    }

    public String getAdCode() {
        return place == null ? null : place.adCode;
    }

    public String getLocationDescribe() {
        return place == null ? null : place.address;
    }

    public String getCity() {
        return district == null ? null : district.city;
    }

    public String getDistrict() {
        return district == null ? null : district.district;
    }

    public String getCityCode() {
        return district == null ? null : district.cityCode;
    }
}
