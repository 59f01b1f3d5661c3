/*
 * Keeps the device's latest location, address, altitude, weather and nearby places in static
 * fields that any caller reads through the getters. Building the single instance runs
 * initLocation, which starts Baidu's location client; each fix then arrives in mLocationListener.
 * The listener overwrites the address and coordinate fields, queries the weather while it is still
 * unknown, and starts a reverse geocode that refills pois with places around the new coordinates.
 * Every result arrives asynchronously, so the getters return null, 0 or an empty list until the
 * first callbacks have run. close stops the client. BaseUtils.getContext must be usable before
 * initLocation runs.
 */
package com.velvovan.beidoulocatecamera.app.utils;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.weather.WeatherDataType;
import com.baidu.mapapi.search.weather.WeatherSearch;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.mapapi.search.weather.WeatherSearchRealTime;
import com.velvovan.beidoulocatecamera.app.utils.filter.BaseUtils;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

// 地图工具类
public class MapUtil {
    private static String TAG = "MapUtil";

    private static MapUtil instance = null;

    /**
     * Created by initLocation and shared with close and the listener, which stops it when a fix
     * comes back null.
     */
    private static LocationClient mLocationClient;

    /**
     * Holds the geocoder of the most recent place search; poiSearch destroys the previous geocoder
     * before creating a new one.
     */
    private static GeoCoder mSearch = null;

    /**
     * weather and temperature are set only by weatherQuery's callback; while either is null or
     * empty, each new fix triggers another query.
     */
    private static String weather;//天气情况
    private static String temperature;//温度

    private static String detailAddress;//详细地址
    /**
     * Coordinates are in Baidu's bd09ll system, as set on the location option, and poiSearch
     * passes them on unchanged; both stay 0 until the first fix.
     */
    private static double latitude;//纬度
    private static double longitude;//经度

    public static String getDistrict() {
        return district;
    }

    public static String getCity() {
        return city;
    }

    private static String district;//区县
    private static String city;//城市名
    private static String citycode;//城市编码

    public static double getHaiba() {
        return haiba;
    }

    private static double haiba;//海拔

    public static String getAoiName() {
        return aoiName;
    }

    private static String aoiName;//街道

    public static String getInfo() {
        return codeInfo;
    }

    private static String codeInfo;

    public static int getCode() {
        return code;
    }

    private static int code;

    public static ArrayList<PoiInfo> getPois() {
        return pois;
    }

    /**
     * The places of the latest reverse geocode result; each result replaces the last.
     */
    private static ArrayList<PoiInfo> pois = new ArrayList<>();

    public static String getWeather() {
        return weather;
    }

    public static String getTemperature() {
        return temperature;
    }

    public static String getDetailAddress() {
        return detailAddress;
    }

    public static double getLatitude() {
        return latitude;
    }


    public static double getLongitude() {
        return longitude;
    }

    /**
     * Lazily creates the one instance. Its constructor starts location updates, so the first call
     * is what sets the static fields filling. The synchronized method keeps two threads from both
     * constructing it.
     */
    public static synchronized MapUtil getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new MapUtil();
        return instance;
    }

    private MapUtil() {
        initLocation();
    }

    public static void close() {
        if (mLocationClient != null) mLocationClient.stop();
    }

    //init location
    public static void initLocation() {
        //百度map
        SDKInitializer.initialize(BaseUtils.getContext().getApplicationContext());
        //隐私政策同意
        LocationClient.setAgreePrivacy(true);
        // The map SDK is initialized and privacy consent is recorded before the client is
        // constructed; the constructor call is wrapped because it can throw.
        try {
            mLocationClient = new LocationClient(BaseUtils.getContext().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        //注册
        mLocationClient.registerLocationListener(mLocationListener); // 注册监听函数

        LocationClientOption mOption = new LocationClientOption();

        //设置返回经纬度坐标类型
        //bd09ll：百度经纬度坐标
        mOption.setCoorType("bd09ll");

        //使用gps
        mOption.setOpenGps(true);

        //需要地址信息
        mOption.setIsNeedAddress(true);
        //需要新版本：详细地址信息
        mOption.setNeedNewVersionRgc(true);

        // Options are set before start, so the first fix already carries address fields and bd09ll
        // coordinates.
        mLocationClient.setLocOption(mOption);

        // start returns at once; fixes arrive later through mLocationListener.
        mLocationClient.start();

    }

    //监听函数
    private static BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation loc) {
            // Each fix overwrites every address and position field first, because poiSearch reads
            // latitude and longitude from these fields. A null fix stops the client instead.
            if (null != loc) {
                detailAddress = loc.getLocationDescribe();//定位信息描述
                aoiName = loc.getStreet();//街道
                city = loc.getCity();//城市
                district = loc.getDistrict();//区县
                citycode = loc.getCityCode();//城市编码

                latitude = loc.getLatitude();//获取纬度信息
                longitude = loc.getLongitude();//获取经度信息
                haiba = loc.getAltitude();//获取海拔高度
                if (TextUtils.isEmpty(weather) || TextUtils.isEmpty(temperature)) {
                    // The administrative code of the fix serves as the district ID for the weather
                    // query.
                    weatherQuery(loc.getAdCode());
                }
                poiSearch();
            } else {
                mLocationClient.stop();
            }
        }
    };

    //天气查询
    public static void weatherQuery(String districtID) {
        // Runs one asynchronous query for all weather data of the district, of which only the
        // real-time part is kept.
        WeatherSearchOption option = new WeatherSearchOption()
                .weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_ALL)// 查询全部天气数据
                .districtID(districtID);// 区县ID

        //获取天气结果
        WeatherSearch mWeatherSearch = WeatherSearch.newInstance();
        mWeatherSearch.setWeatherSearchResultListener(result -> {
            if (result == null) {
                Timber.d(">>>null");
                return;
            }
            WeatherSearchRealTime real = result.getRealTimeWeather();
            if (real != null) {
                weather = real.getPhenomenon();//天气情况
                // The temperature is turned into text, so 23 becomes "23". A result without a
                // real-time part leaves both fields unchanged, and the next fix asks again.
                temperature = real.getTemperature() + "";//温度
            }
        });
        mWeatherSearch.request(option);

    }

    //周边检索
    public static ArrayList<PoiInfo> poiSearch() {
        // Reverse geocodes the current coordinates and asks for the first page (page 0) of up to
        // 100 places within a radius of 1000.
        ReverseGeoCodeOption mReverseGeoCodeOption = new ReverseGeoCodeOption()
                .location(new LatLng(latitude, longitude))
                .pageSize(100) // 每页POI数量
                // 检索半径
                .radius(1000)
                .newVersion(1)
                .pageNum(0);
        // 逆地理编码检索实例; the previous one is destroyed, as the newer fix replaces its search
        if (mSearch != null) mSearch.destroy();
        mSearch = GeoCoder.newInstance();

        OnGetGeoCoderResultListener mainGeoListener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Only a successful result touches the list: it is cleared and then refilled. An
                // error keeps the previous places, and a success with no place list leaves the
                // list empty.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    Timber.d(">>>5");
                    pois.clear();
                    if (result.getPoiList() != null) {
                        pois.addAll(Objects.requireNonNull(result.getPoiList()));
                    }
                }
            }
        };

// 设置查询结果监听者
        mSearch.setOnGetGeoCodeResultListener(mainGeoListener);
// 发起该查询
        mSearch.reverseGeoCode(mReverseGeoCodeOption);
        // The search runs asynchronously, so this returns the shared list as it stands now; the
        // callback fills it later, and callers holding the list see that change.
        return pois;
    }

}
