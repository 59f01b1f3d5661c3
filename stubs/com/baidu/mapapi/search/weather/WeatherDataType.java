package com.baidu.mapapi.search.weather;

/**
 * Stand-in for Baidu's WeatherDataType (no SDK is served); the data file holds current weather only.
 */
public enum WeatherDataType {
    WEATHER_DATA_TYPE_ALL
}
