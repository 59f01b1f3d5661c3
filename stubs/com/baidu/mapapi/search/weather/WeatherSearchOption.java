package com.baidu.mapapi.search.weather;

/**
 * Stand-in for Baidu's WeatherSearchOption (no SDK is served): the district to ask about.
 */
public class WeatherSearchOption {
    String districtID;

    /**
     * Type is ignored; only current weather comes back.
     */
    public WeatherSearchOption weatherDataType(WeatherDataType type) {
        return this;
    }

    public WeatherSearchOption districtID(String districtID) {
        this.districtID = districtID;
        return this;
    }
}
