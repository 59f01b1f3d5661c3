/*
 * Maps weather description strings to drawable resource ids so a caller can pick an icon for a
 * given weather text. The map is built once in the constructor, so every instance carries its own
 * full table, and getImdId only reads it.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity;

import com.velvovan.beidoulocatecamera.R;

import java.util.HashMap;
import java.util.Map;

public class WeatherBean {

    private String name;
    private int imdId;
    private Map<String, Integer> weatherMap;

    public WeatherBean() {
        initWatherIconMap();
    }

    /**
     * Keys must match the weather text exactly, including the combined forms joined by a hyphen;
     * two keys share weather27, so the 38 keys map to 37 distinct icons.
     */
    private void initWatherIconMap() {
        weatherMap = new HashMap<>();
        weatherMap.put("飑", R.mipmap.weather1);
        weatherMap.put("暴雪", R.mipmap.weather2);
        weatherMap.put("暴雨", R.mipmap.weather3);
        weatherMap.put("暴雨-大暴雨", R.mipmap.weather4);
        weatherMap.put("大暴雨", R.mipmap.weather5);
        weatherMap.put("大暴雨-特大暴雨", R.mipmap.weather6);
        weatherMap.put("大雪", R.mipmap.weather7);
        weatherMap.put("大雪-暴雪", R.mipmap.weather8);
        weatherMap.put("大雨", R.mipmap.weather9);
        weatherMap.put("大雨-暴雨", R.mipmap.weather10);
        weatherMap.put("冻雨", R.mipmap.weather11);
        weatherMap.put("多云", R.mipmap.weather12);
        weatherMap.put("浮尘", R.mipmap.weather13);
        weatherMap.put("雷阵雨", R.mipmap.weather14);
        weatherMap.put("雷阵雨并伴有冰雹", R.mipmap.weather15);
        weatherMap.put("龙卷风", R.mipmap.weather16);
        weatherMap.put("霾", R.mipmap.weather17);
        weatherMap.put("强沙尘暴", R.mipmap.weather18);
        weatherMap.put("轻霾", R.mipmap.weather19);
        weatherMap.put("晴", R.mipmap.weather20);
        weatherMap.put("弱高吹雪", R.mipmap.weather21);
        weatherMap.put("沙尘暴", R.mipmap.weather22);
        weatherMap.put("特大暴雨", R.mipmap.weather23);
        weatherMap.put("雾", R.mipmap.weather24);
        weatherMap.put("小雪", R.mipmap.weather25);
        weatherMap.put("小雪-中雪", R.mipmap.weather26);
        weatherMap.put("雨", R.mipmap.weather27);
        weatherMap.put("小雨", R.mipmap.weather27);
        weatherMap.put("小雨-中雨", R.mipmap.weather28);
        weatherMap.put("扬沙", R.mipmap.weather29);
        weatherMap.put("阴", R.mipmap.weather30);
        weatherMap.put("雨夹雪", R.mipmap.weather31);
        weatherMap.put("阵雪", R.mipmap.weather32);
        weatherMap.put("阵雨", R.mipmap.weather33);
        weatherMap.put("中雪", R.mipmap.weather34);
        weatherMap.put("中雪-大雪", R.mipmap.weather35);
        weatherMap.put("中雨", R.mipmap.weather36);
        weatherMap.put("中雨-大雨", R.mipmap.weather37);

    }

    /**
     * Looks the text up and unboxes the Integer result; for a key not in the map, get returns null
     * and the unboxing throws a NullPointerException, so only exact keys from the table may be
     * passed.
     */
    public int getImdId(String weather) {
        return weatherMap.get(weather);
    }
}
