/*
 * Drives the camera screen: on start it sends usage reports and fetches membership, keeping the
 * result in a shared preference store. It opens bottom popups for filters, watermark templates and
 * nearby places, and it handles photo and video capture. Place picking is a chain: mapPoi starts a
 * location client, the first fix stops it and asks for a reverse geocode, and the result fills
 * mPoiItemBeanList and the popup list, where a tap refreshes the current watermark template. The
 * "isVip" flag written by selectVip gates paid filters in cameraFilter. init must run before the
 * template methods, because it builds mWorkWmTemplateManager.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.filter.MultiFilter;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.filter.camera.Filters;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.app.utils.GlideEngine;
import com.velvovan.beidoulocatecamera.app.utils.PermissionsUtils;
import com.velvovan.beidoulocatecamera.app.utils.filter.ValidateUtils;
import com.velvovan.beidoulocatecamera.app.utils.watermask.WorkWmTemplateManager;
import com.velvovan.beidoulocatecamera.mvp.contract.MainContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.MsgBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.PoiItemBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.mark.MarkEditActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.LongPuzzleActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.FilterAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.MarkAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PoiAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.kuiba_utils_library.DailyStartUtils;
import com.velvovan.kuiba_utils_library.DeviceInfoUtils;
import com.velvovan.kuiba_utils_library.LayoutManagerUtils;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * Holds the popup shown most recently; mapPoi, cameraFilter and cameraMark each overwrite it,
     * and their cancel and result callbacks read it when they fire, so they dismiss whichever
     * popup was opened last.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Built in initWorkWmManager; selectWmTemplate and updateCurTemplate dereference it, so they
     * depend on init having run first.
     */
    private WorkWmTemplateManager mWorkWmTemplateManager;
    /**
     * Replaced on every mapPoi call, stopped after its first fix and again in onDestroy.
     */
    private LocationClient mLocationClient = null;
    /**
     * Shared across mapPoi calls; its settings are applied again each time before the new client
     * starts.
     */
    private LocationClientOption option = new LocationClientOption();
    private MarkAdapter markAdapter;
    /**
     * A new geocoder is created per mapPoi call and destroyed once its reverse result arrives,
     * whether that result succeeded or failed.
     */
    private GeoCoder mSearch = null;
    /**
     * Preference store shared by every method here; keys used include userIsPolicy, isVip,
     * vipTime, camera_mirror, camera_sysmark and camera_icon.
     */
    private PreferenceHelper kbSPUtilNew = new PreferenceHelper(mRootView.getActivity(), "");
    /**
     * Destination of the pending capture: shoot sets it before the snapshot is triggered, and the
     * picture callback writes to whatever it holds when the data arrives.
     */
    private String outPath = "";
    /**
     * Rows handed to FilterAdapter, rebuilt on each cameraFilter call; every row is the full
     * Filters array.
     */
    private ArrayList<Filters[]> mAllFilters = new ArrayList<>();

    /**
     * Indexed by the adapter position on a tap, so list positions map onto the declaration order
     * of Filters.
     */
    private Filters[] filters = Filters.values();
    /**
     * Filled by the model in cameraMark and passed by reference to MarkAdapter, so selection flags
     * changed here appear in the grid after notifyDataSetChanged.
     */
    private List<WorkWmPreview> mWorkWmList = new ArrayList<>();
    /**
     * Built by initData from the geocoder's POI list and indexed by adapter position in
     * setPoiRecy; set to null in onDestroy.
     */
    private List<PoiItemBean> mPoiItemBeanList = new ArrayList<>();

    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends three kinds of report. Each runs on the io scheduler, retries through
     * RetryWithDelay(2, 1) and is bound to the view lifecycle. Activation is sent on every call,
     * the daily-active report only on the first start of the day, and the download report until
     * one request succeeds.
     */
    private void count() {
        String processName = DeviceInfoUtils.getProcessName();
        String channel = DeviceInfoUtils.getChannel(mRootView.getActivity());
        String androidId = getDeviceId(mRootView.getActivity());
        mModel.activation("北斗定位相机", androidId, processName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MsgBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(MsgBean msgBean) {
                        Timber.d(">>>激活量 msgBean111=" + msgBean.toString());
                    }
                });

        if (DailyStartUtils.isFirstStartToday(mRootView.getActivity())) {
            mModel.nikkatsu("北斗定位相机", processName, channel)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<MsgBean>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                        @Override
                        public void onNext(MsgBean msgBean) {
                            Timber.d(">>>日活 msgBean222=" + msgBean.toString());
                        }
                    });
        }

        // userIsPolicy is written only in onNext, so a failed request leaves it false and the
        // download report is sent again on the next call.
        if (!kbSPUtilNew.getBoolean("userIsPolicy", false)) {
            mModel.count("北斗定位相机", processName, channel)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<MsgBean>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                        @Override
                        public void onNext(MsgBean msgBean) {
                            kbSPUtilNew.putBoolean("userIsPolicy", true);
                            Timber.d(">>>下载 msgBean222=" + msgBean.toString());
                        }
                    });
        }
    }

    /**
     * Reads ANDROID_ID from secure settings; a SecurityException is only logged, and the empty
     * string is returned instead.
     */
    private static String getDeviceId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return androidId;
    }

    /**
     * Rebuilds mPoiItemBeanList in place, wrapping each POI in a PoiItemBean and marking the first
     * as selected. For example, three POIs give three beans with only index 0 selected; null or
     * empty input leaves the list empty.
     */
    private void initData(List<PoiInfo> poiInfoList) {
        mPoiItemBeanList.clear();
        if (poiInfoList != null) {
            for (PoiInfo poi : poiInfoList) {
                PoiItemBean pib = new PoiItemBean(poi);
                mPoiItemBeanList.add(pib);
            }
            if (mPoiItemBeanList.size() > 0) {
                mPoiItemBeanList.get(0).setSelect(true);
            }
        }
    }

    /**
     * Reports and the membership query start first; the watermark manager is built last, from the
     * view's activity.
     */
    public void init() {
        count();
        selectVip();
        initWorkWmManager(mRootView.getActivity());
    }

    public void killAll() {
        mAppManager.killAll();
    }

    /**
     * Wires the template manager both ways: a click on a rendered watermark opens the editor
     * through toEditWorkWmActivity, and each view the manager produces is passed to the view for
     * display, skipped once mRootView is null.
     */
    public void initWorkWmManager(Activity context) {
        mWorkWmTemplateManager = new WorkWmTemplateManager(context);
        mWorkWmTemplateManager.setWmClickListener(baseWorkWmTemplate ->
                toEditWorkWmActivity(baseWorkWmTemplate));
        mWorkWmTemplateManager.setOnResultWmView(wmView -> {
            if (mRootView != null) {
                mRootView.showWorkWmView(wmView);
            }
        });
    }

    /**
     * Any positive getDay stores isVip true, and zero or less stores false; the end time is stored
     * either way. On error nothing is written, so the previous values remain. cameraFilter reads
     * the flag at tap time, so a late answer still governs later taps.
     */
    private void selectVip() {
        mModel.selectVip()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VipBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Timber.d(">>>onError=" + t.toString(), new Object[0]);
                    }

                    @Override
                    public void onNext(VipBean vipBean) {
                        if (vipBean.getDay() > 0) {
                            Timber.d(">>>是会员", new Object[0]);
                            kbSPUtilNew.putBoolean("isVip", true);
                        } else {
                            Timber.d(">>>不是会员", new Object[0]);
                            kbSPUtilNew.putBoolean("isVip", false);
                        }
                        kbSPUtilNew.putString("vipTime", vipBean.getEndTime());
                        Timber.d(">>>kbSPUtilNew.getBoolean(BaseConstants.ISVIP, false)=" + kbSPUtilNew.getBoolean("isVip", false), new Object[0]);
                    }
                });
    }

    /**
     * Opens the place popup at once, before any fix. The location listener then feeds the reverse
     * geocode, whose listener fills the list. poiInfos is captured by both callbacks and collects
     * the POIs shown in the popup.
     */
    public void mapPoi() {
        ArrayList<PoiInfo> poiInfos = new ArrayList<>();
        LocationClient.setAgreePrivacy(true);
        // A client of an earlier call that has had no fix yet is stopped before it is replaced.
        if (mLocationClient != null) mLocationClient.stop();
        try {
            mLocationClient = new LocationClient(mRootView.getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // GPS is enabled, and coordinates are requested in bd09ll with the address; the latitude
        // and longitude are passed to the reverse geocode unchanged.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setNeedNewVersionRgc(true);
        mLocationClient.setLocOption(option);
        mLocationClient.start();

        // 初始化搜索模块，注册搜索事件监听
        mSearch = GeoCoder.newInstance();
        View popupView = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.map_poi, null);
        CustomPopWindow.PopupWindowBuilder cb = new CustomPopWindow.PopupWindowBuilder(mRootView.getActivity());
        cb.setView(popupView);
        //default setting
        cb.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cb.setAnimationStyle(R.style.popwinAnimBottom);
        cb.enableBackgroundDark(true);
        CustomPopWindow _TipPop = cb.create();
        // Anchored to the bottom of the activity's decor view and stretched to full width by the
        // size set above.
        _TipPop.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        customPopWindow = _TipPop;
        ToastUtils.show("请先添加水印再修改地点");
        popupView.findViewById(R.id.poi_cancle).setOnClickListener(v -> customPopWindow.dissmiss());
        RecyclerView poiRecy = popupView.findViewById(R.id.poi_recy);
        // Only reverse geocoding is requested, so the forward callback is left empty.
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null or failed result closes the popup and releases the geocoder, so retrying
                // takes a new mapPoi call.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    ToastUtils.show("未找到结果");
                    customPopWindow.dissmiss();
                    mSearch.destroy();
                    return;
                }
                // poiInfos feeds the adapter and initData builds the beans read on tap; both come
                // from the same list in the same order, so a tapped position finds its matching
                // bean.
                if (reverseGeoCodeResult.getPoiList() != null) poiInfos.addAll(reverseGeoCodeResult.getPoiList());
                mSearch.destroy();
                initData(reverseGeoCodeResult.getPoiList());
                setPoiRecy(poiRecy, poiInfos, customPopWindow);
            }
        });


        // Handles the first fix: the client is stopped so no further fixes arrive, then up to 100
        // POIs within a radius of 1000 around that point are requested, first page only.
        mLocationClient.registerLocationListener((BDLocation bdLocation) -> {
            double latitude = bdLocation.getLatitude();    //获取纬度信息
            double longitude = bdLocation.getLongitude();    //获取经度信息
            Timber.d(">>>latitude获取纬度信息=" + latitude);
            Timber.d(">>>longitude获取经度信息=" + longitude);
            mLocationClient.stop();
            ToastUtils.show("定位成功");
            ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption()
                    .location(new LatLng(latitude, longitude))
                    .pageSize(100)
                    .radius(1000)
                    .newVersion(1)
                    .pageNum(0);
            mSearch.reverseGeoCode(reverseGeoCodeOption);
        });
    }

    /**
     * Shows a horizontal strip of filters. A tap checks membership, moves the highlight to that
     * position and applies the filter at the same index to the camera.
     */
    public void cameraFilter() {
        mAllFilters.clear();
        for (int i = 0; i < Filters.values().length - 1; i++) {
            mAllFilters.add(Filters.values());
        }
        FilterAdapter filterAdapter = new FilterAdapter(mAllFilters);
        View popupView = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.pop_filter, null);
        CustomPopWindow.PopupWindowBuilder cb = new CustomPopWindow.PopupWindowBuilder(mRootView.getActivity());
        cb.setView(popupView);
        //default setting
        cb.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cb.setAnimationStyle(R.style.popwinAnimBottom);
        cb.enableBackgroundDark(true);
        CustomPopWindow _TipPop = cb.create();
        _TipPop.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        customPopWindow = _TipPop;
        popupView.findViewById(R.id.filter_cancle).setOnClickListener(v -> customPopWindow.dissmiss());
        RecyclerView filterRecy = popupView.findViewById(R.id.filter_recy);
        filterRecy.setLayoutManager(LayoutManagerUtils.createHorizontalLayoutManager(mRootView.getActivity()));
        filterRecy.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            boolean kbIsVip = kbSPUtilNew.getBoolean("isVip", false);
            // isVips is indexed by position; a paid entry tapped by a non-member opens the
            // membership screen and leaves the highlight and the active filter unchanged.
            if (filterAdapter.isVips[position]) {
                if (!kbIsVip) {
                    ToastUtils.show("请开通会员");
                    ARouterHolder.toOpenVipActivity();
                    return;
                }
            }
            filterAdapter.positionIndex = position;
            filterAdapter.notifyDataSetChanged();

            // With mirroring on, the chosen filter is chained with MIRROR in a MultiFilter so the
            // preview stays mirrored; otherwise the chosen filter alone replaces the current one.
            if (kbSPUtilNew.getBoolean("camera_mirror", false)) {
                mRootView.getCamera().setFilter(new MultiFilter(filters[position].newInstance(), Filters.MIRROR.newInstance()));
                return;
            }

            mRootView.getCamera().setFilter(filters[position].newInstance());
        });
    }

    /**
     * Clears every preview's flag and then sets it on the given one, so only that preview stays
     * selected.
     */
    public void setCurWorkWmPreviewSelect(WorkWmPreview workWmPreview) {
        for (WorkWmPreview item : mWorkWmList) {
            item.setSelect(false);
        }
        workWmPreview.setSelect(true);
    }

    /**
     * The title is the match key: the first preview whose template has the same title gets the new
     * template, and an unknown title changes nothing.
     */
    public void updateTemplateData(BaseWorkWmTemplate template) {
        for (WorkWmPreview workWmPreview : mWorkWmList) {
            if (workWmPreview.getWorkWm().getTitle().equals(template.getTitle())) {
                workWmPreview.setWorkWm(template);
                return;
            }
        }
    }

    /**
     * Shows the template grid. A tap on a disabled template does nothing. A first tap on another
     * template selects it, clears the shown watermark and renders the new one. A second tap on the
     * selected one opens the editor, once location services are on and permission is granted;
     * without permission, permission is requested instead.
     */
    public void cameraMark() {
        mWorkWmList.clear();
        mModel.getWorkWms(mWorkWmList);
        markAdapter = new MarkAdapter(mWorkWmList);
        View popupView = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.pop_mark, null);
        CustomPopWindow.PopupWindowBuilder cb = new CustomPopWindow.PopupWindowBuilder(mRootView.getActivity());
        cb.setView(popupView);
        //default setting
        cb.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cb.setAnimationStyle(R.style.popwinAnimBottom);
        cb.enableBackgroundDark(true);
        CustomPopWindow _TipPop = cb.create();
        _TipPop.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        customPopWindow = _TipPop;

        RecyclerView markRecy = popupView.findViewById(R.id.mark_recy);
        markRecy.setLayoutManager(LayoutManagerUtils.createGridLayoutManager(mRootView.getActivity(), 3));
        markRecy.setAdapter(markAdapter);
        popupView.findViewById(R.id.mark_cancle).setOnClickListener(v -> customPopWindow.dissmiss());
        // Removes every rendered watermark from the sub view but leaves the grid selection as it
        // is.
        popupView.findViewById(R.id.mark_del).setOnClickListener(v -> {
            mRootView.getSubView().removeAllViews();
        });
        markAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkWmPreview wmPreview = markAdapter.getItem(position);
            if (!wmPreview.isEnable()) {
                return;
            }
            if (wmPreview.isSelect()) {
                if (!PermissionsUtils.isLocServiceEnable(mRootView.getActivity())) {
                    ToastUtils.show("请打开手机定位");
                    return;
                }
                if (PermissionsUtils.hasLoationPer(mRootView.getActivity())) {
                    toEditWorkWmActivity(wmPreview.getWorkWm());
                    customPopWindow.dissmiss();
                } else {
                    PermissionsUtils.getLocationPer(mRootView.getActivity());
                }
            } else {
                setCurWorkWmPreviewSelect(wmPreview);
                markAdapter.notifyDataSetChanged();
                // The old watermark is removed before the new one is parsed, so the sub view never
                // shows two at once.
                mRootView.getSubView().removeAllViews();
                selectWmTemplate(wmPreview.getWorkWm(), true);
            }
        });
    }

    /**
     * Templates that are null or have no item list are ignored. Otherwise the item code is set to
     * 1 and the template is sent to the editor, and the result returns to the activity under
     * request code 1020.
     */
    public void toEditWorkWmActivity(BaseWorkWmTemplate template) {
        if (null == template || !ValidateUtils.isNotNull(template.getWmItemList())) {
            return;
        }
        template.setWmItemCode(1);
        Intent intent = new Intent(mRootView.getActivity(), MarkEditActivity.class);
        intent.putExtra("toWmAssemblyActivity_BaseWorkWmTemplate", template);
        mRootView.getActivity().startActivityForResult(intent, 1020);
    }

    /**
     * isLatLng is passed through to the manager unchanged; cameraMark passes true.
     */
    public void selectWmTemplate(BaseWorkWmTemplate template, boolean isLatLng) {
        mWorkWmTemplateManager.parsingTemplate(template, isLatLng);
    }

    /**
     * A place picked while no template is current is dropped.
     */
    public void updateCurTemplate(PoiInfo poiInfo) {
        if (mWorkWmTemplateManager.getCurTemplate() != null) {
            mWorkWmTemplateManager.refreshGaodeInfo(poiInfo);
        }
    }

    /**
     * Opens the gallery for one to nine images, compressed, with no camera entry and no crop; the
     * chosen list goes to LongPuzzleActivity, and cancelling only shows a toast.
     */
    public void toWorkReport() {
        PictureSelector.create(mRootView.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageSpanCount(3)
                .isZoomAnim(true)
                .isCamera(false)
                .minSelectNum(1)
                .maxSelectNum(9)
                .isEnableCrop(false)
                .showCropGrid(false)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LongPuzzleActivity.actionStart(mRootView.getActivity(), result);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.show("取消");
                    }
                });
    }

    /**
     * Shows the POIs in a vertical list, with the empty layout when there are none; a tap sends
     * the bean at the same position to the current template and closes the popup passed in.
     */
    private void setPoiRecy(RecyclerView recyclerView, ArrayList<PoiInfo> poiInfoArr, CustomPopWindow customPopWindow) {
        recyclerView.setLayoutManager(LayoutManagerUtils.createVerticalLayoutManager(mRootView.getActivity()));
        BaseQuickAdapter adapter = new PoiAdapter(poiInfoArr);
        adapter.setEmptyView(R.layout.empty);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            updateCurTemplate(mPoiItemBeanList.get(position).getPoiItem());
            customPopWindow.dissmiss();
        });
    }

    @Override
    public void onDestroy() {
        // The location client and the geocoder stop first, so no late fix or geocode result
        // reaches initData once mPoiItemBeanList is null.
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
     * Type 1 takes a photo and type 0 records video; any other value only re-registers the
     * listener. The file name is the current time in whole seconds with a .jpg or .mp4 suffix.
     */
    @SuppressLint("CheckResult")
    public void shoot(int cameraOperationsType) {
        if (cameraOperationsType == 1) {
            // The system mark defaults to shown, so the overlay is visible while the snapshot is
            // taken and is hidden again in onPictureTaken.
            if (kbSPUtilNew.getBoolean("camera_sysmark", true)) {
                mRootView.getSysMark().setVisibility(View.VISIBLE);
            }
            outPath = FolderUtils.getHolderPath(mRootView.getActivity(), FolderType.Photograph_Dri)
                    + System.currentTimeMillis() / 1000 + ".jpg";
            mRootView.getCamera().takePictureSnapshot();
        } else if (cameraOperationsType == 0) {
            outPath = FolderUtils.getHolderPath(mRootView.getActivity(), FolderType.Video_Dri)
                    + System.currentTimeMillis() / 1000 + ".mp4";
            File file = new File(outPath);
            mRootView.getCamera().takeVideoSnapshot(file);
        }
        // The listener of the previous shot is replaced, so each result is written once; outPath
        // is read when the result arrives, so it must match the capture being delivered.
        mRootView.getCamera().clearCameraListeners();
        mRootView.getCamera().addCameraListener(new CameraListener() {
            @Override
            @SuppressLint({"WrongThread", "TimberArgCount"})
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                File _OutFile = new File(outPath);
                CameraUtils.writeToFile(result.getData(), _OutFile);
                kbSPUtilNew.putString("camera_icon", outPath);
                mRootView.init();

                refresh(_OutFile); //file：要被扫描的文件
                mRootView.getSysMark().setVisibility(View.GONE);
            }

            @Override
            public void onVideoTaken(VideoResult result) {
                super.onVideoTaken(result);
                refresh(result.getFile());
                Timber.d(">>>onVideoTaken视频完成");
                ToastUtils.show("视频以保存至系统相册");
            }
        });
    }

    /**
     * Waits 1000 ms on the calling thread's looper and then broadcasts
     * ACTION_MEDIA_SCANNER_SCAN_FILE for the file, so the gallery indexes the new media.
     */
    private void refresh(File file) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRootView.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));//通知图库更新
            }
        }, 1000);
    }


}
