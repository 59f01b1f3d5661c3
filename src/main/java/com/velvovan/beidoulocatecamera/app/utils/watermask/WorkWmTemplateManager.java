/*
 * Keeps one watermark template on screen and keeps its location and weather items current.
 * parsingTemplate attaches the template, lets it build itself with the activity context and, when
 * the template has location items, starts a location request. The location callback feeds every
 * location item, may ask for weather by area code, and reparses; the weather callback fills the
 * weather item and reparses again. Reparses pass false, so they never start a new location
 * request. destroy releases every handle and callback, after which the manager must not be used.
 */
package com.velvovan.beidoulocatecamera.app.utils.watermask;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.hjq.toast.ToastUtils;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.WorkWmParsingResult;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.BaseGaodeWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.LocationHandle;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.TimeWmItemHandle;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.WeatherSearchQueryHandle;

import java.lang.ref.SoftReference;

/**
 * 作品水印模板管理器
 *
 */
public class WorkWmTemplateManager implements LocationHandle.LocationResult,
        WeatherSearchQueryHandle.QueryWeatherResult, WorkWmParsingResult {

    /**
     * A soft reference to the activity, so the context handed to templates can be null once it has
     * been reclaimed.
     */
    private SoftReference<Context> mReference;
    private LocationHandle mLocationHandle;
    private WeatherSearchQueryHandle mWeatherSearchQueryHandle;
    private TimeWmItemHandle mTimeWmItemHandle;
    /**
     * The template currently shown; location results, weather results and view clicks all act on
     * it.
     */
    private BaseWorkWmTemplate mCurTemplate;
    /**
     * The first weather item found when location was last started, or null; weather queries and
     * results are skipped while it is null.
     */
    private WeatherWmItem mWeatherItem;//天气对象
    private OnResultWmView mOnResultWmView;
    private ClickTemplateListener mWmClickListener;

    /**
     * The location and weather handles are created here with this manager as their result
     * listener; the time handle is built later, once per time view.
     */
    public WorkWmTemplateManager(Activity activity) {
        mReference = new SoftReference<>(activity);
        mLocationHandle = new LocationHandle(activity);
        mLocationHandle.setLocationResult(this);
        mWeatherSearchQueryHandle = new WeatherSearchQueryHandle(activity);
        mWeatherSearchQueryHandle.setQueryWeatherResult(this);
    }


    /**
     * 获取天气项
     */
    private WeatherWmItem getWeatherItem(BaseWorkWmTemplate curWorkWmTemplate) {
        // Returns the first weather item in list order, or null when there is none.
        for (BaseWmItem item : curWorkWmTemplate.getWmItemList()) {
            if (item instanceof WeatherWmItem) {
                return (WeatherWmItem) item;
            }
        }
        return null;
    }

    /**
     * 查询当前位置的天气状态
     */
    private void queryWeather(String adCode) {
        if (adCode == null || mWeatherItem == null) return;
        mWeatherSearchQueryHandle.queryCurWeather(adCode);
    }

    /**
     * 更新高德定位数据
     */
    private void updateAllGaodeItemData(GaodeData gaodeLocation) {
        // Unlike refreshGaodeInfo, this updates every location item whether or not it is selected.
        for (BaseWmItem wmItem : mCurTemplate.getWmItemList()) {
            if (wmItem instanceof BaseGaodeWmItem) {
                ((BaseGaodeWmItem) wmItem).setGaodeValue(gaodeLocation);
            }
        }
    }

    /**
     * Each handle is destroyed before its field is nulled, and the null checks make a repeated
     * call do nothing more.
     */
    public void destroy() {
        if (mTimeWmItemHandle != null) {
            mTimeWmItemHandle.destroy();
            mTimeWmItemHandle = null;
        }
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
        mWmClickListener = null;
        mCurTemplate = null;
        mWeatherItem = null;
        mOnResultWmView = null;
    }

    public BaseWorkWmTemplate getCurTemplate() {
        return mCurTemplate;
    }

    @Override
    public void onLocationError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onLocationResult(BDLocation location) {
        // The conversion runs before the template check; with no current template the result is
        // dropped. Weather is queried before the items are updated, and the reparse passes false,
        // so location is not started again.
        GaodeData amaplocation = GaodeData.setAmaplocation(location);
        if (mCurTemplate == null) return;
        queryWeather(location.getAdCode());
        updateAllGaodeItemData(amaplocation);
        parsingTemplate(mCurTemplate, false);
    }

    @Override
    public void onResultTimeView(TextView textView, TimeDateWmItem timeDateItem) {
        // Only one time handle exists at a time: the old one is destroyed before a new one is
        // built, and a null view or item leaves none.
        if (mTimeWmItemHandle != null) {
            mTimeWmItemHandle.destroy();
            mTimeWmItemHandle = null;
        }
        if (textView == null || timeDateItem == null) return;
        mTimeWmItemHandle = new TimeWmItemHandle(textView, timeDateItem);
        mTimeWmItemHandle.setTime();
    }


    public static interface OnResultWmView {
        void onResultWorkWmView(View view);
    }

    @Override
    public void onResultWmView(View view) {
        // The listener reads mCurTemplate at click time, so it reports whichever template is
        // current then, not necessarily the one that produced the view.
        view.setOnClickListener(v -> {
            if (mWmClickListener != null) mWmClickListener.onClickTemplate(mCurTemplate);
        });

        if (mOnResultWmView != null) mOnResultWmView.onResultWorkWmView(view);
    }

    @Override
    public void onWeatherResult(String result) {
        if (mWeatherItem == null) return;
        // GaodeData converts the weather text and it is stored on the item; the current template
        // is then reparsed without restarting location.
        mWeatherItem.setGaodeValue(GaodeData.getGaodeData(result));
        parsingTemplate(mCurTemplate, false);
    }


    /**
     * 设置水印view的回调
     */
    public WorkWmTemplateManager setOnResultWmView(OnResultWmView onResultWmView) {
        // Both setters return this, so they can be chained after the constructor.
        mOnResultWmView = onResultWmView;
        return this;
    }

    /**
     * 点击了view的回调
     */
    public WorkWmTemplateManager setWmClickListener(ClickTemplateListener listener) {
        mWmClickListener = listener;
        return this;
    }

    /**
     * Public entry point: it parses and, if the template has location items, starts location.
     */
    public void parsingTemplate(BaseWorkWmTemplate template) {
        parsingTemplate(template, true);
    }

    /**
     * 解析模板
     *
     * @param isStartLocation 如果包含高德项，是否启动定位，有些情况下不想启动定位，只想重新解析一下模板
     */
    public void parsingTemplate(BaseWorkWmTemplate template, boolean isStartLocation) {
        //解除与之前的数据连接
        if (mCurTemplate != null) mCurTemplate.setWorkWmParsingResult(null);

        // The previous template is detached first, so it no longer reports to this manager. The
        // new one gets this manager as its parsing listener before it is parsed.
        mCurTemplate = template;
        template.setWorkWmParsingResult(this);
        //解析
        template.parsingTemplate(mReference.get());

        //如果包含高德项，启动定位获取高德的数据
        if (isStartLocation && LocationHandle.checkTemplateUseGaodeItem(template)) {
            // The weather item is looked up only here, so reparses with false keep the one found
            // at the last location start.
            mWeatherItem = getWeatherItem(template);
            mLocationHandle.startLocation();
        }
    }

    /**
     * 刷新poi信息
     */
    public void refreshGaodeInfo(PoiInfo info) {
        GaodeData gaodeData = GaodeData.getGaodeData(info);
        boolean isRefresh = false;
        // Requires a current template. Only selected location items take the POI data, and the
        // template is reparsed only when at least one took it; with none selected, nothing
        // changes.
        for (BaseWmItem wmItem : mCurTemplate.getWmItemList()) {
            if (!wmItem.isSelect() || !(wmItem instanceof BaseGaodeWmItem)) {
                continue;
            }
            isRefresh = true;
            BaseGaodeWmItem baseGaodeWmItem = (BaseGaodeWmItem) wmItem;
            baseGaodeWmItem.setGaodeValue(gaodeData);
            if (baseGaodeWmItem instanceof WeatherWmItem) {
            }
        }
        if (isRefresh) parsingTemplate(mCurTemplate, false);
    }

    public static interface ClickTemplateListener {
        void onClickTemplate(BaseWorkWmTemplate template);
    }

}
