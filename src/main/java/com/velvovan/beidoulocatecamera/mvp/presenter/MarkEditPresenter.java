/*
 * Drives the watermark-template editing screen: `init` builds the location and weather helpers,
 * then binds the template's item list to a RecyclerView whose taps are routed by item type. String
 * items open a top text-input popup, and format items open a bottom format chooser. Place items
 * open a bottom POI list filled from a location fix plus a reverse geocode. Other location-backed
 * items start a location request, and `onLocationResult` / `onWeatherResult` fill the item and
 * then open its editor. `mGaodeWmItem` and `mPosition` carry the pending item from the tap to that
 * callback. `updateTemplate` requires at least one selected item, saves, and hands the template
 * back to the calling activity.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.contract.MarkEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.FormatBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.GaodeData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.PoiItemBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.FormatInterface;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.StrWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.BaseGaodeWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PoiAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.FormatAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WmItemAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.LocationHandle;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.WeatherSearchQueryHandle;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.WaitHelper;
import com.velvovan.kuiba_utils_library.LayoutManagerUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import timber.log.Timber;

/**
 * 功能描述:
 * 图片模板编辑
 */
public class MarkEditPresenter extends
        BasePresenter<MarkEditContract.Model, MarkEditContract.View> implements
        WeatherSearchQueryHandle.QueryWeatherResult, LocationHandle.LocationResult {
    /**
     * These four fields are set by member injection after the constructor returns, so they are
     * null inside the constructor; `onDestroy` sets them back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * The template being edited; `mWmItemList` is its item list and is the same list the adapter
     * shows, so item changes appear after a notify call.
     */
    private BaseWorkWmTemplate mWorkWmTemplate;
    private List<BaseWmItem> mWmItemList;
    private WmItemAdapter mAdapter;
    /**
     * Holds the code read at index 0 in `initData`; `setResult` writes it back onto the returned
     * template after `saveTemplateSerialize` has persisted with 0.
     */
    private int serializeCode;
    private WeatherSearchQueryHandle mWeatherSearchQueryHandle;

    /**
     * 当前高德条目
     */
    private BaseGaodeWmItem mGaodeWmItem;
    /**
     * 当前选择的位置
     */
    private int mPosition = -1;
    /**
     * Used for the single fix requested when a location-backed item is tapped; `mapPoi` uses its
     * own `mLocationClient` instead.
     */
    private LocationHandle mLocationHandle;

    /**
     * The most recently built text-input popup, assigned in `categoryOperate` just before
     * `showInputStrDialog` runs.
     */
    private PositionPopupView popupView;

    /**
     * Only the model and view are stored here; `init` must be called after injection, because
     * `initLocation` reads `mApplication`.
     */
    public MarkEditPresenter(MarkEditContract.Model model,
                             MarkEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Order matters: the helpers must exist before any click can start a location request, and
     * `initData` must fill `mWmItemList` before `loadWmItemAdapter` hands it to the adapter.
     */
    public void init(BaseWorkWmTemplate mWorkTemplate) {
        initLocation();
        initData(mWorkTemplate);
        loadWmItemAdapter();
    }

    private void initLocation() {
        mLocationHandle = new LocationHandle(mApplication);
        mLocationHandle.setLocationResult(this);
        //天气
        mWeatherSearchQueryHandle = new WeatherSearchQueryHandle(mRootView.getActivity());
        mWeatherSearchQueryHandle.setQueryWeatherResult(this);
    }

    /**
     * 初始化数据
     * @param mWorkWmTemplate
     */
    private void initData(BaseWorkWmTemplate mWorkWmTemplate) {
        this.mWorkWmTemplate = mWorkWmTemplate;
        this.mWmItemList = mWorkWmTemplate != null ? mWorkWmTemplate.getWmItemList() : null;
        // Keeps the code at index 0 so it can be restored on the result template in `setResult`.
        serializeCode = mWorkWmTemplate.getWmItemCode(0);
    }

    private void loadWmItemAdapter() {
        mAdapter = new WmItemAdapter(mWmItemList);
        // Registering `iv_select_btn` as a child-click view sends taps on that button to
        // `mChildClickListener` instead of the row click listener.
        mAdapter.addChildClickViewIds(R.id.iv_select_btn);

        mAdapter.setOnItemClickListener(mItemClickListener);
        mAdapter.setOnItemChildClickListener(mChildClickListener);
        mRootView.getRecy().setLayoutManager(LayoutManagerUtils.createVerticalLayoutManager(mRootView.getActivity()));
        mRootView.getRecy().setHasFixedSize(true);
        mRootView.getRecy().setAdapter(mAdapter);
    }

    /**
     * The select button toggles selection only for non-final items; a final item keeps its state,
     * so a selected final item cannot be unchecked from here.
     */
    private OnItemChildClickListener mChildClickListener = (adapter, view, position) -> {
        BaseWmItem baseWmItem = mAdapter.getItem(position);
        if (!baseWmItem.isFinal()) {
            baseWmItem.setSelect(!baseWmItem.isSelect());
            mAdapter.notifyItemChanged(position);
        }
    };


    /**
     * 修改点击条目的值，弹窗提示等操作
     * @param baseWmItem
     * @param position   当前条目的位置
     */
    private void categoryOperate(BaseWmItem baseWmItem, int position) {
        // `isShowStr` stops a second input popup from stacking; only the popup's cancel, or a
        // confirm with non-blank text, resets it.
        if (baseWmItem instanceof StrWmItem) {
            if (!isShowStr) {
                popupView = getTopPopupView((StrWmItem) baseWmItem, position);
                isShowStr = true;
                showInputStrDialog(popupView);
            }
        } else if (baseWmItem instanceof FormatInterface && mRootView.getActivity() != null) {
            FormatInterface formatInterface = (FormatInterface) baseWmItem;
            CustomBottomPopupView bottomPopupView = new CustomBottomPopupView(mRootView.getActivity(), formatInterface);
            showBottomTimeFormatDialog(bottomPopupView);
        }
    }

    /**
     * 拦截条目，并处理
     * @param baseWmItem
     * @param position
     */
    private boolean interceptWmItem(BaseWmItem baseWmItem, int position) {
        // Returning false means the edit is deferred to an async callback; true lets
        // `categoryOperate` run now. `PlaceWmItem` is tested first, so it takes the POI-list path
        // rather than the single-fix path below.
        if (baseWmItem instanceof PlaceWmItem) {
            Timber.d("");
            mapPoi();
            return false;
        } else if (baseWmItem instanceof BaseGaodeWmItem) {
            // The wait dialog is removed in `onLocationResult` or `onLocationError`; the item and
            // its row are kept for those callbacks.
            WaitHelper.showWait(mRootView.getActivity());
            mGaodeWmItem = (BaseGaodeWmItem) baseWmItem;
            mPosition = position;

            //开启定位
            mLocationHandle.startLocation();
            Timber.d("");
            return false;
        }
        return true;
    }

    /**
     * 默认更新标记条目选中状态
     * @param baseWmItem
     * @param position
     */
    private void updateSelectItem(BaseWmItem baseWmItem, int position) {
        // Only ever selects, never deselects, and refreshes the row only when the state actually
        // changes.
        if (!baseWmItem.isSelect()) {
            baseWmItem.setSelect(true);
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * The anonymous popup captures the item and its row; confirm writes the text into the item and
     * refreshes that row.
     */
    private PositionPopupView getTopPopupView(StrWmItem strWmItem, int position) {
        return new PositionPopupView(mRootView.getActivity()) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.dialog_top_item_content;
            }

            @Override
            protected void onCreate() {
                super.onCreate();
                final EditText etInput = findViewById(R.id.et_input);
                setEtValue(etInput);

                findViewById(R.id.tv_cancel_btn).setOnClickListener((View v) -> {
                    dismiss();
                    isShowStr = false;
                });
                findViewById(R.id.tv_confirm_btn).setOnClickListener((View v) -> {
                    String value = getValue(etInput);
                    // A blank entry yields null, so the popup stays open after the toast shown by
                    // `getValue`.
                    if (value != null) {
                        strWmItem.setValue(value);
                        mAdapter.notifyItemChanged(position);
                        dismiss();
                        isShowStr = false;
                    }

                });
            }

            /**
             * EditText设置默认显示对应内容
             * @param etInput
             */
            private void setEtValue(EditText etInput) {
                // A `maxLen` of 0 or less adds no length filter; with no preview value the field
                // shows a hint instead of text.
                int maxLen = strWmItem.getMaxLen();
                String previewValue = strWmItem.getPreviewValue();
                if (previewValue != null) {
                    etInput.setText(previewValue);
                } else {
                    etInput.setHint("");
                }
                if (maxLen > 0) {
                    etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
                }
            }

            // Returns the trimmed text, or shows a toast and returns null when the field is empty
            // or only spaces.
            private String getValue(EditText etInput) {
                String str = getEtValue(etInput);
                if (str != null) {
                    return str;
                }
                ToastUtils.show("");
                return null;
            }
        };
    }

    private boolean isShowStr = false;
    /**
     * Selection is updated before interception, so even deferred location items are marked
     * selected as soon as they are tapped.
     */
    private OnItemClickListener mItemClickListener = (adapter, view, position) -> {
        BaseWmItem baseWmItem = mAdapter.getItem(position);
        //先更新状态
        updateSelectItem(baseWmItem, position);
        if (interceptWmItem(baseWmItem, position)) {
            categoryOperate(baseWmItem, position);
        }
    };

    /**
     * 更新模板
     */
    public void updateTemplate() {
        // With no activity nothing happens; if no item is selected, `checkTemplate` shows a toast
        // and the screen stays open.
        if (mRootView.getActivity() != null) {
            if (checkTemplate()) {
                saveTemplateSerialize();
                setResult(mWorkWmTemplate);
                mRootView.killMyself();
            }
        }
    }

    /**
     * 设置返回值
     * @param summary
     */
    private void setResult(BaseWorkWmTemplate summary) {
        // The caller receives the template as a serializable extra together with result code 1030.
        Intent intent = new Intent();
        summary.setWmItemCode(serializeCode);
        intent.putExtra("", summary);
        mRootView.getActivity().setResult(1030, intent);
    }

    /**
     * 是否选中了水印模板
     * @return
     */
    private boolean checkTemplate() {
        // Stops at the first selected item; an empty list falls through to the toast and returns
        // false.
        for (BaseWmItem baseWmItem : mWmItemList) {
            if (baseWmItem.isSelect()) {
                return true;
            }
        }
        ToastUtils.show("");
        return false;
    }

    /**
     * 保存当前选择索引
     */
    private void saveTemplateSerialize() {
        // The code 0 is written and persisted before `setResult` overwrites the in-memory code
        // with `serializeCode`.
        mWorkWmTemplate.setWmItemCode(0);
        mWorkWmTemplate.saveSerialize();
    }

    @Override
    public void onLocationResult(BDLocation location) {
        WaitHelper.delWait();
        String adCode = location.getAdCode();
        if (mGaodeWmItem != null) {
            // Weather needs a second async query by area code, so the pending item stays set until
            // `onWeatherResult` or a failure clears it.
            if (mGaodeWmItem instanceof WeatherWmItem) {
                queryCurWeather(adCode);
            } else {
                GaodeData gaodeDate = GaodeData.setAmaplocation(location);
                mGaodeWmItem.setGaodeValue(gaodeDate);
                refreshCurGaodeItem();
            }
        } else {
            refreshAllGetItem(location);
            queryCurWeather(adCode);
        }
    }

    @Override
    public void onLocationError(String msg) {
        // The dialog is always removed, but the pending item is cleared and the toast shown only
        // when a tap was waiting.
        WaitHelper.delWait();
        if (mGaodeWmItem != null) {
            clearGaodeWmItem();
            ToastUtils.show("");
        }
    }

    /**
     * A null area code drops the pending item, so a later weather result takes the all-items path
     * in `onWeatherResult`.
     */
    private void queryCurWeather(String adCode) {
        if (adCode != null) {
            mWeatherSearchQueryHandle.queryCurWeather(adCode);
        } else {
            ToastUtils.show("");
            clearGaodeWmItem();
        }
    }

    /**
     * 刷新所有高德获取的底部文字
     * @param location
     */
    private void refreshAllGetItem(BDLocation location) {
        // One `GaodeData` object is shared by every location-backed item; `notifyDataSetChanged`
        // runs only if at least one item matched.
        GaodeData amaplocation = GaodeData.setAmaplocation(location);
        boolean isUpdateAll = false;
        for (BaseWmItem baseWmItem : mWmItemList) {
            if (baseWmItem instanceof BaseGaodeWmItem) {
                BaseGaodeWmItem baseWmItem1 = (BaseGaodeWmItem) baseWmItem;
                baseWmItem1.setGaodeValue(amaplocation);
                if (!isUpdateAll) {
                    isUpdateAll = true;
                }
            }
        }
        if (mAdapter != null && isUpdateAll) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新选中的高德位置类别水印
     */
    private void refreshCurGaodeItem() {
        // The row is looked up by item identity; `categoryOperate` then uses `mPosition` to open
        // the editor, so the clear has to come last.
        mGaodeWmItem.setSelect(true);
        int itemPosition = mAdapter.getItemPosition(mGaodeWmItem);
        if (itemPosition >= 0) {
            mAdapter.notifyItemChanged(itemPosition);
        }
        categoryOperate(mGaodeWmItem, mPosition);
        clearGaodeWmItem();
    }

    private void clearGaodeWmItem() {
        mGaodeWmItem = null;
        mPosition = -1;
    }

    @Override
    public void onWeatherResult(String weather) {
        // With a pending item only that item gets the weather; otherwise every weather item in the
        // list is updated.
        if (mGaodeWmItem != null) {
            mGaodeWmItem.setGaodeValue(GaodeData.getGaodeData(weather));
            refreshCurGaodeItem();
        } else {
            refreshWeatherItem(weather);
        }
    }

    /**
     * 更新当前所有天气条目
     * @param weather
     */
    private void refreshWeatherItem(String weather) {
        // An index loop is used so `notifyItemChanged` receives each matching row's position.
        for (int i = 0; i < mWmItemList.size(); i++) {
            BaseWmItem baseWmItem = mWmItemList.get(i);
            if (baseWmItem instanceof WeatherWmItem) {
                ((WeatherWmItem) baseWmItem).setWeather(weather);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * A location client and geocoder used only by `mapPoi`, separate from `LocationHandle`; the
     * `option` object is reused on every call.
     */
    private LocationClient mLocationClient = null;
    private LocationClientOption option = new LocationClientOption();
    private GeoCoder mSearch = null; // 搜索模块

    private CustomPopWindow customPopWindow;
    /**
     * POI beans in the same order as the list shown by `PoiAdapter`, so a row position indexes
     * straight into this list.
     */
    private List<PoiItemBean> mPoiItemBeanList = new ArrayList<>();

    @Override
    public void onDestroy() {
        // The location client and the geocoder stop first, so no late result reaches initData
        // once mPoiItemBeanList is null.
        if (mLocationClient != null) mLocationClient.stop();
        if (mSearch != null) mSearch.destroy();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mPoiItemBeanList = null;
    }

    /**
     * 初始化数据
     * @param data
     */
    private void initData(List<PoiInfo> data) {
        // Cleared first so repeated lookups do not pile up; a null result leaves the list empty,
        // otherwise the first entry is preselected.
        mPoiItemBeanList.clear();
        if (data != null) {
            for (PoiInfo poiInfo : data) {
                //返回0个或者多个检索结果
                PoiItemBean poiItemBean = new PoiItemBean(poiInfo);
                mPoiItemBeanList.add(poiItemBean);
            }
            if (mPoiItemBeanList.size() > 0) {
                mPoiItemBeanList.get(0).setSelect(true);
            }
        }
    }

    public void mapPoi() {
        // Captured by the geocode callback and passed to `PoiAdapter`; a fresh list is created on
        // each call.
        ArrayList<PoiInfo> poiInfos = new ArrayList<>();
        //百度地图
        LocationClient.setAgreePrivacy(true);
        try {
            mLocationClient = new LocationClient(mRootView.getActivity().getApplicationContext());

        } catch (Exception e) {
            e.printStackTrace();
        }
        option.setOpenGps(true); // 打开gps
        option.setCoorType(""); // 设置坐标类型
        option.setIsNeedAddress(true); // 设置需要地址信息
        option.setNeedNewVersionRgc(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();

        // A new geocoder is created on each call; the success path destroys it after the first
        // good result.
        mSearch = GeoCoder.newInstance();

        View poiLayout = LayoutInflater.from(mRootView.getActivity())
                .inflate(R.layout.map_poi, null);
        CustomPopWindow.PopupWindowBuilder customPopWindowBuilder = new CustomPopWindow.PopupWindowBuilder(mRootView.getActivity());
        customPopWindowBuilder.setView(poiLayout)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.popwinAnimBottom)
                .enableBackgroundDark(true).setFocusable(true);
        // The popup is stored in the field so the cancel button and the geocode callback dismiss
        // the one currently shown.
        CustomPopWindow customPopWindow = customPopWindowBuilder.create();
        // 在页面底部显示弹窗，无偏移
        customPopWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        this.customPopWindow = customPopWindow;

        View cancel = poiLayout.findViewById(R.id.poi_cancle);
        cancel.setOnClickListener(v -> this.customPopWindow.dissmiss());
        RecyclerView recyclerView = poiLayout.findViewById(R.id.poi_recy);
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null or failed result shows a toast and closes the list popup, leaving it
                // without data.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // 反地理编码检索失败
                    ToastUtils.show("");
                    MarkEditPresenter.this.customPopWindow.dissmiss();
                } else {
                    if (result.getPoiList() != null) poiInfos.addAll(result.getPoiList());// 获取POI检索结果
                    mSearch.destroy();

                    // The beans are built from the same POI list that fills `poiInfos`, so
                    // positions in the two lists line up when a row is tapped.
                    initData(result.getPoiList());
                    setPoiRecy(recyclerView, poiInfos, MarkEditPresenter.this.customPopWindow);
                }
            }

        });
        // The client stops on its first fix, so each `mapPoi` call triggers one reverse geocode:
        // up to 100 POIs within 1000 m, first page.
        mLocationClient.registerLocationListener(location -> {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();

            mLocationClient.stop();//成功获取到百度地图信息
            ToastUtils.show("");
            ReverseGeoCodeOption option = new ReverseGeoCodeOption().location(new LatLng(latitude, longitude))  //设置反地理编码位置坐标
                    .pageSize(100) //POI召回最大数量
                    .radius(1000)   //半径范围，单位米
                    .newVersion(1)
                    .pageNum(0);  //分页编号
            mSearch.reverseGeoCode(option);
        });
    }

    /**
     * poi列表展示数据
     * @param recyclerView
     * @param poiInfos
     * @param customPopWindow
     */
    private void setPoiRecy(RecyclerView recyclerView, ArrayList<PoiInfo> poiInfos, CustomPopWindow customPopWindow) {
        // An empty-view layout is shown when the geocode returned no POIs.
        recyclerView.setLayoutManager(LayoutManagerUtils.createVerticalLayoutManager(mRootView.getActivity()));
        BaseQuickAdapter adapter = new PoiAdapter(poiInfos);
        adapter.setEmptyView(R.layout.empty);
        recyclerView.setAdapter(adapter);
        // The tapped position is resolved through `mPoiItemBeanList`; the chosen place is then
        // applied to the template's items and the popup closes.
        adapter.setOnItemClickListener((adapter1, view1, position1) -> {
            //选中的地址
            PoiInfo poiInfo = mPoiItemBeanList.get(position1).getPoiItem();
            //传给 列表啊
            updatePlaceWmItem(poiInfo);
            customPopWindow.dissmiss();
        });
    }

    /**
     * Trims the text; a null `EditText` or blank text gives null. For example, "  ab " gives "ab",
     * and "   " gives null.
     */
    public static String getEtValue(EditText etValue) {
        if (etValue != null) {
            String str = etValue.getText().toString().trim();
            if (!"".equals(str)) {
                return str;
            }
        }
        return null;
    }


    /**
     * 更新地址类条目
     * @param poiInfo
     */
    public void updatePlaceWmItem(PoiInfo poiInfo) {
        // The one chosen place is applied to every `BaseGaodeWmItem` in the list, and `setList`
        // then redraws the adapter from the same list.
        GaodeData gaodeData = GaodeData.getGaodeData(poiInfo);
        for (BaseWmItem baseWmItem : mWmItemList) {
            if (baseWmItem instanceof BaseGaodeWmItem) {
                BaseGaodeWmItem baseWmItem1 = (BaseGaodeWmItem) baseWmItem;
                baseWmItem1.setGaodeValue(gaodeData);
            }
        }
        mAdapter.setList(mWmItemList);
    }

    /**
     * 底部格式选择弹窗
     */
    private class CustomBottomPopupView extends BottomPopupView {
        private WeakReference<Activity> mWeakReference;
        private FormatInterface mFormatInterface;
        private List<FormatBean> formatList;
        private FormatAdapter adapter;

        public CustomBottomPopupView(Activity activity, FormatInterface formatInterface) {
            super(activity);
            this.mWeakReference = new WeakReference<>(activity);
            this.mFormatInterface = formatInterface;
            initData();
            loadFormatAdapter();
        }

        /**
         * The list must be filled by `getPreviewFormats` before `markUseFormat` can flag the
         * format currently in use.
         */
        private void initData() {
            formatList = new ArrayList<>();
            mFormatInterface.getPreviewFormats(this.formatList);
            mFormatInterface.markUseFormat(this.formatList);
        }

        private void loadFormatAdapter() {
            this.adapter = new FormatAdapter(formatList);
            adapter.setOnItemClickListener(mItemClickListener);
        }

        /**
         * Field initializers run before the constructor body, so this listener already exists when
         * `loadFormatAdapter` attaches it.
         */
        private final OnItemClickListener mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FormatBean formatBean = CustomBottomPopupView.this.adapter.getItem(position);
                setCurFormatSelect(formatBean);
                //真实的条目列表的该条目更新
                updateCurWmItem(formatBean);
                dismiss();
            }

            /**
             * 更新列表中的该条目
             * @param formatBean
             */
            private void updateCurWmItem(FormatBean formatBean) {
                mFormatInterface.setFormat(formatBean);
                // The cast holds because `categoryOperate` only builds this popup from a
                // `BaseWmItem`.
                BaseWmItem baseWmItem = (BaseWmItem) mFormatInterface;
                int itemPosition = mAdapter.getItemPosition(baseWmItem);
                if (itemPosition >= 0){
                    mAdapter.notifyItemChanged(itemPosition);
                }
            }

            /**
             * 设置格式类别子选项的选中状态
             * @param formatBean
             */
            private void setCurFormatSelect(FormatBean formatBean) {
                // Keeps exactly one format selected: every entry is cleared first, then the chosen
                // one is set.
                for (FormatBean formatBean1 : formatList) {
                    formatBean1.setSelect(false);
                }
                formatBean.setSelect(true);
            }
        };

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_bottom_format_list;
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // The adapter was created in the constructor; here it is attached once the layout has
            // been inflated.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity(), LinearLayoutManager.VERTICAL, false);
            RecyclerView recyclerView = findViewById(R.id.rv_format);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * 显示底部格式选择弹窗
     */
    private void showBottomTimeFormatDialog(CustomBottomPopupView bottomPopupView) {
        XPopup.Builder xPopup = new XPopup.Builder(mRootView.getActivity());
        //参数如下
        xPopup.popupAnimation(PopupAnimation.TranslateAlphaFromBottom);
        // Outside taps are ignored, so the popup closes only when a format is picked.
        xPopup.dismissOnTouchOutside(false);
        xPopup.asCustom(bottomPopupView);
        bottomPopupView.show();
    }


    /**
     * 功能描述: 顶部弹窗-输入字符串
     */
    private void showInputStrDialog(PositionPopupView centerPopupView) {
        this.popupView.dismiss();
        XPopup.Builder xPopup = new XPopup.Builder(mRootView.getActivity());
        // The popup slides in from the top and ignores outside taps, so only cancel or a non-blank
        // confirm closes it, and both reset `isShowStr`.
        xPopup.popupAnimation(PopupAnimation.TranslateFromTop);
        xPopup.dismissOnTouchOutside(false);
        xPopup.asCustom(centerPopupView);
        centerPopupView.show();
    }


}
