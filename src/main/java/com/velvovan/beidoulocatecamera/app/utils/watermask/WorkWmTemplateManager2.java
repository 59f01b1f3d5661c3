/*
 * Keeps one watermark template filled with location and weather values and hands its rendered
 * views to a listener. The constructor starts locating at once. Each fix is cached as GaodeData
 * and pushed into the location-based items of the current template, which is then parsed again. A
 * weather query starts when a weather item has been found, and its result is written into the
 * cached data and the weather item before another parse. parsingTemplate swaps the current
 * template and registers this manager as its parsing callback, so view and time results come back
 * through onResultWmView and onResultTimeView.
 */
package com.velvovan.beidoulocatecamera.app.utils.watermask;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.hjq.toast.ToastUtils;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.WorkWmParsingResult;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.BaseGaodeWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.LocationHandle;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.WeatherSearchQueryHandle;

import java.lang.ref.SoftReference;
import java.util.List;

public class WorkWmTemplateManager2 implements WorkWmParsingResult, LocationHandle.LocationResult,
        WeatherSearchQueryHandle.QueryWeatherResult {
    /**
     * Activity held through a soft reference; its current referent is what each template parse
     * receives.
     */
    private SoftReference<Context> mReference;
    private LocationHandle mLocationHandle;
    /**
     * Template being filled; parsingTemplate replaces it, and the location and weather callbacks
     * read it.
     */
    private BaseWorkWmTemplate mCurTemplate;
    private WeatherSearchQueryHandle mWeatherSearchQueryHandle;
    /**
     * Weather item of the current template, set only by parsingTemplate with fillLocation true;
     * weather is queried and applied only while it is non-null.
     */
    private WeatherWmItem mWeatherItem;

    private OnResultWmView mOnResultWmView;

    /**
     * Last location converted to GaodeData, kept so a later template can be filled without a new
     * fix; onWeatherResult adds the weather text to it.
     */
    private GaodeData mGaodeData;

    public WorkWmTemplateManager2(Activity context) {
        mReference = new SoftReference<>(context);
        // The listener is registered before startLocation so the first fix reaches this manager; a
        // fix that arrives before any template is set is only cached.
        mLocationHandle = new LocationHandle(context);
        mLocationHandle.setLocationResult(this);
        mLocationHandle.startLocation();
        mWeatherSearchQueryHandle = new WeatherSearchQueryHandle(context);
        mWeatherSearchQueryHandle.setQueryWeatherResult(this);
    }

    /**
     * Returns the first WeatherWmItem in the template's item list, or null if there is none.
     */
    private WeatherWmItem getWeatherItem(BaseWorkWmTemplate curTemplate) {
        for (BaseWmItem item : curTemplate.getWmItemList()) {
            if (item instanceof WeatherWmItem) {
                return (WeatherWmItem) item;
            }
        }
        return null;
    }

    /**
     * Requires mCurTemplate to be non-null; every BaseGaodeWmItem receives the same data object.
     */
    private void setGaodeItemValues(GaodeData data) {
        List<BaseWmItem> list = mCurTemplate.getWmItemList();
        for (BaseWmItem item : list) {
            if (item instanceof BaseGaodeWmItem) {
                BaseGaodeWmItem gaodeItem = (BaseGaodeWmItem) item;
                gaodeItem.setGaodeValue(data);
            }
        }
    }

    private void startQueryWeather(String cityName) {
        // Templates without a weather item make no request, and a null name is skipped.
        if (cityName != null && mWeatherItem != null) {
            mWeatherSearchQueryHandle.queryCurWeather(cityName);
        }
    }

    @Override
    public void onResultWmView(View view) {
        if (mOnResultWmView != null) {
            mOnResultWmView.onResultWorkWmView(view);
        }
    }

    @Override
    public void onResultTimeView(TextView textView, TimeDateWmItem wmItem) {
        if (textView != null && wmItem != null) {
            textView.setText(wmItem.getTitleAndValue());
        }
    }

    /**
     * Returns this so the listener can be set in a call chain.
     */
    public WorkWmTemplateManager2 setOnResultWmView(OnResultWmView onResultWmView) {
        mOnResultWmView = onResultWmView;
        return this;
    }

    /**
     * Releases both handles and nulls every field, so later callbacks find no template and do
     * nothing.
     */
    public void destroy() {
        if (mLocationHandle != null) {
            mLocationHandle.destroy();
            mLocationHandle = null;
        }
        if (mWeatherSearchQueryHandle != null) {
            mWeatherSearchQueryHandle.destroy();
            mWeatherSearchQueryHandle = null;
        }
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        mCurTemplate = null;
        mWeatherItem = null;
        mOnResultWmView = null;

        mGaodeData = null;
    }

    public interface OnResultWmView {
        void onResultWorkWmView(View wmView);
    }

    public BaseWorkWmTemplate getCurTemplate() {
        return mCurTemplate;
    }

    @Override
    public void onLocationError(String error) {
        ToastUtils.show(error);
    }

    /**
     * Location is cached before the null check so a template parsed later with fillLocation=true can
     * use it without waiting for a new fix.
     */
    @Override
    public void onLocationResult(BDLocation location) {
        mGaodeData = GaodeData.setAmaplocation(location);
        if (mCurTemplate == null) {
            return;
        }
        // Here the query gets the location's ad code, while parsingTemplate passes the city name.
        startQueryWeather(location.getAdCode());
        setGaodeItemValues(mGaodeData);
        // Re-parsed with fillLocation false, so the values just set are drawn without starting
        // another location round.
        parsingTemplate(mCurTemplate, false);
    }

    @Override
    public void onWeatherResult(String weather) {
        if (mGaodeData != null) {
            mGaodeData.setWeather(weather);
        }
        if (mWeatherItem != null) {
            if (mGaodeData != null) {
                mWeatherItem.setGaodeValue(mGaodeData);
            } else {
                // With no cached fix, the weather item gets GaodeData built from the weather
                // string alone.
                mWeatherItem.setGaodeValue(GaodeData.getGaodeData(weather));
            }
            parsingTemplate(mCurTemplate, false);
        }
    }

    /**
     * Switching templates detaches this manager from the old one first, so only the current
     * template reports views back here. When fillLocation is true, location-based items are filled and
     * the template is parsed a second time.
     */
    public void parsingTemplate(BaseWorkWmTemplate template, boolean fillLocation) {
        if (mCurTemplate != null) {
            mCurTemplate.setWorkWmParsingResult(null);
        }
        mCurTemplate = template;
        template.setWorkWmParsingResult(this);

        // First parse draws the template; when a fix is already cached, the items are filled and
        // the template is parsed a second time below.
        mCurTemplate.parsingTemplate(mReference.get());

        if (fillLocation) {
            if (LocationHandle.checkTemplateUseGaodeItem(template)) {
                if (mGaodeData != null) {
                    mWeatherItem = setGaodeItemValues();
                    if (mWeatherItem != null) {
                        startQueryWeather(mGaodeData.getCity());
                    }
                    template.parsingTemplate(mReference.get());
                } else {
                    // With no cached fix, the weather item is kept and a new location request is
                    // started; onLocationResult then fills the items and parses again.
                    mWeatherItem = getWeatherItem(template);
                    mLocationHandle.startLocation();
                }
            }
        }

    }

    /**
     * Fills every location-based item from mGaodeData and returns the last WeatherWmItem met, or
     * null if the template has none.
     */
    private WeatherWmItem setGaodeItemValues() {
        WeatherWmItem weatherItem = null;
        List<BaseWmItem> list = mCurTemplate.getWmItemList();
        for (BaseWmItem item : list) {
            if (item instanceof BaseGaodeWmItem) {
                BaseGaodeWmItem gaodeItem = (BaseGaodeWmItem) item;
                gaodeItem.setGaodeValue(mGaodeData);
                if (item instanceof WeatherWmItem) {
                    weatherItem = (WeatherWmItem) item;
                }
            }
        }
        return weatherItem;
    }
}
