package com.baidu.mapapi.search.weather;

/**
 * Stand-in for Baidu's WeatherSearchRealTime (no SDK is served): a district's current weather.
 */
public class WeatherSearchRealTime {
    private final String phenomenon;
    private final int temperature;

    WeatherSearchRealTime(String phenomenon, int temperature) {
        this.phenomenon = phenomenon;
        this.temperature = temperature;
    }

    public String getPhenomenon() {
        return phenomenon;
    }

    public int getTemperature() {
        return temperature;
    }
}
