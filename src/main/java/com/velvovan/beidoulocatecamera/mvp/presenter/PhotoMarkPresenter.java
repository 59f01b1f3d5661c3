/*
 * Runs a photo-editing screen. initView loads the photo into the GPU image view, builds the filter
 * list and starts fetching watermark templates. When a template is picked, parsingWater turns it
 * into text fields. The template is then either applied straight away or, when it has editable
 * text, handed to an edit activity. Location-based text comes from MapUtil's POI list, with the
 * background image downloaded or reused from the cache before addWater composes it. Saving writes
 * the filtered bitmap, loads it into a helper image view, and after a 500 ms Handler delay saves
 * the sticker region at the displayed image's offset and size.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.filter.album.FilterConstants;
import com.velvovan.beidoulocatecamera.app.filter.album.FilterType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.app.utils.BitmapUtils;
import com.velvovan.beidoulocatecamera.app.utils.MapUtil;
import com.velvovan.beidoulocatecamera.app.utils.OkhttpManager;
import com.velvovan.beidoulocatecamera.app.utils.ReqCallBack;
import com.velvovan.beidoulocatecamera.app.utils.StickerUtils;
import com.velvovan.beidoulocatecamera.app.utils.filter.FileUtil;
import com.velvovan.beidoulocatecamera.app.utils.mark.GeneralUtils;
import com.velvovan.beidoulocatecamera.mvp.contract.PhotoMarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.CustomWaterTitleBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.PicFilterBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.WaterMaskResp;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.WaterMaskEditActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PicFilterAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PicWatermarkAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PoiAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.kuiba_utils_library.FileUtils;
import com.velvovan.kuiba_utils_library.LayoutManagerUtils;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import timber.log.Timber;

/**
 * 编辑图片
 *
 */
public class PhotoMarkPresenter extends BasePresenter<PhotoMarkContract.Model, PhotoMarkContract.View> {
    /**
     * These four are cleared in onDestroy; mErrorHandler is the handler passed to the subscriber
     * in selectWaterMask.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Local file of the current template's background, set only by downloadImage (cache hit or
     * finished download) and read by addWater.
     */
    private String bgImgLocalPath;
    /**
     * Written by addWater, or by the local-template branch in selectWaterMask, just before
     * mRootView.addWater() is called.
     */
    private String waterImgLocalPath;//自定义水印的地址
    /**
     * Filled in initView from the parallel name and icon arrays; the adapter position doubles as
     * the filter index.
     */
    private List<PicFilterBean> filterBeanList = new ArrayList<>();
    /**
     * Replaced on every watermark response; click positions from the adapter index into this list.
     */
    private List<WaterMaskResp.ListBean> waterMaskList = new ArrayList<>();


    /**
     * Held in a field so the click lambda can move positionIndex and refresh the highlight.
     */
    private PicFilterAdapter adapter;

    private PoiInfo poiItem;
    /**
     * Remembers the latest POI popup so its cancel and item listeners dismiss that popup.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Read only for the "isVip" flag, which defaults to false, to gate VIP watermarks and filters.
     */
    private PreferenceHelper kbSPUtilNew;


    /**
     * Set by savePic and read by the Handler when the delayed save message arrives.
     */
    private String savePath;
    //定位
    private boolean isDetailAddress = false;//判断是否支持增加详细地址
    /**
     * parsingWater rebuilds this as an ArrayList, and setCustomWaterTitleList can replace it.
     */
    private List<CustomWaterTitleBean> mCustomWaterTitleList;//存放自定义水印的参数 位置 颜色 大小
    /**
     * The count of fields with tag 0; a value of 0 lets a remote template be applied without
     * opening the edit screen.
     */
    private int textNum;//可编辑个数

    public PhotoMarkPresenter(PhotoMarkContract.Model model, PhotoMarkContract.View rootView) {
        super(model, rootView);
        // Preferences are opened with an empty name and used only for the VIP lookup.
        kbSPUtilNew = new PreferenceHelper(mRootView.getActivity(), "");
    }


    public void setPhotoWaterBean(WaterMaskResp.ListBean listBean) {
    }


    /**
     * 解析水印
     *
     * @param listBean
     */
    private void parsingWater(WaterMaskResp.ListBean listBean) {
        // Resets all three derived fields, then adds up to five entries in a fixed order: title,
        // msg, dateMsg, msg1, msg2. An entry is added only when its text is non-empty, so a
        // template with only title and msg2 yields two entries.
        mCustomWaterTitleList = new ArrayList<>();
        isDetailAddress = false;
        textNum = 0;

        if (GeneralUtils.isNotNullOrZeroLength(listBean.getTitle())) {
            int tag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(listBean.getTilleTag())) {
                // Spaces are stripped before parsing, so " 1 " becomes 1. Any other non-digit
                // makes Integer.parseInt throw NumberFormatException, and an empty tag leaves the
                // default 0.
                String s = listBean.getTilleTag().replaceAll(" ", "");
                tag = Integer.parseInt(s);
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(listBean.getId(), listBean.getTitle(), listBean.getTitleLocation(), listBean.getTitleFontSize(),
                    listBean.getTitleAlign(), listBean.getTitleFamily(), listBean.getTitleColor(), tag, listBean.getDirection()));
        }

        if (GeneralUtils.isNotNullOrZeroLength(listBean.getMsg())) {
            int tag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(listBean.getMsgTag())) {
                String s = listBean.getMsgTag().replaceAll(" ", "");
                tag = Integer.parseInt(s);
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(listBean.getId(), listBean.getMsg(), listBean.getMsgLocation(), listBean.getMsgFontSize(),
                    listBean.getMsgAlign(), listBean.getMsgFanily(), listBean.getMsgColor(), tag, listBean.getDirection()));
        }

        if (GeneralUtils.isNotNullOrZeroLength(listBean.getDateMsg())) {
            int tag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(listBean.getDateMsgTag())) {
                String s = listBean.getDateMsgTag().replaceAll(" ", "");
                tag = Integer.parseInt(s);
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(listBean.getId(), listBean.getDateMsg(), listBean.getDateMsgLocation(), listBean.getDateMsgFontSize(),
                    listBean.getDateMsgAlign(), listBean.getDateMsgFamily(), listBean.getDateMsgColor(), tag, listBean.getDirection()));
        }

        if (GeneralUtils.isNotNullOrZeroLength(listBean.getMsg1())) {
            int tag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(listBean.getMsg1tag())) {
                String s = listBean.getMsg1tag().replaceAll(" ", "");
                tag = Integer.parseInt(s);
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(listBean.getId(), listBean.getMsg1(), listBean.getMsg1Location(), listBean.getMsg1FontSize(),
                    listBean.getMsg1align(), listBean.getMsg1family(), listBean.getMsg1color(), tag, listBean.getDirection()));
        }

        if (GeneralUtils.isNotNullOrZeroLength(listBean.getMsg2())) {
            int tag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(listBean.getMsg2tag())) {
                String s = listBean.getMsg2tag().replaceAll(" ", "");
                tag = Integer.parseInt(s);
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(listBean.getId(), listBean.getMsg2(), listBean.getMsg2location(), listBean.getMsg2fontsize(),
                    listBean.getMsg2align(), listBean.getMsg2family(), listBean.getMsg2color(), tag, listBean.getDirection()));
        }


        //判断是否支持定位
        for (int i = 0; i < mCustomWaterTitleList.size(); i++) {
            // Tag 1 marks a location field and tag 0 an editable one. For tags [0, 1, 0],
            // isDetailAddress becomes true and textNum becomes 2; other tag values count toward
            // neither.
            if (mCustomWaterTitleList.get(i).getTag() == 1) {
                isDetailAddress = true;
            }
            //检测 可编辑个数
            if (mCustomWaterTitleList.get(i).getTag() == 0) {
                textNum++;
            }
        }
    }


    public String getWaterImgLocalPath() {
        return waterImgLocalPath;
    }

    public void setWaterImgLocalPath(String waterImgLocalPath) {
        this.waterImgLocalPath = waterImgLocalPath;
    }


    public void initView() {
        // The photo path arrives as the "photoPath" intent extra and is converted to a content Uri
        // for the GPU view.
        String photoPath = mRootView.getActivity().getIntent().getStringExtra("photoPath");
        StickerUtils.initSticker(mRootView.getActivity(), mRootView.getStickerView());
        Uri uri = FileUtil.getImageContentUri(mRootView.getActivity(), photoPath);

        mRootView.getGPUImageView().setImage(uri);
        mRootView.getGPUImageView().setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        // Calling initView again appends a second copy of the filters; filterIcon must be at least
        // as long as filterName.
        for (int i = 0; i < FilterConstants.filterName.length; i++) {
            filterBeanList.add(new PicFilterBean(FilterConstants.filterName[i], FilterConstants.filterIcon[i]));
        }

        // One horizontal layout manager serves both the watermark and the filter adapters, since
        // both are set on getWaterRv.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向滑动
        mRootView.getWaterRv().setLayoutManager(layoutManager);

        selectWaterMask();

    }

    public boolean isDetailAddress() {
        return isDetailAddress;
    }

    public void setDetailAddress(boolean detailAddress) {
        isDetailAddress = detailAddress;
    }

    public void setCustomWaterTitleList(List<CustomWaterTitleBean> customWaterTitleList) {
        this.mCustomWaterTitleList = customWaterTitleList;
    }


    //查看位置
    public void mapPoi() {
        // A null POI list means no location fix yet, so the popup is not shown.
        ArrayList<PoiInfo> poisList = MapUtil.getPois();
        if (poisList == null) {
            ToastUtils.show("定位失败，正在尝试重新定位，请稍后...");
            return;
        }

        View view = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.map_poi, null);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mRootView.getActivity());
        builder.setView(view);
        builder.size(android.app.ActionBar.LayoutParams.FILL_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.popwinAnimBottom);
        builder.enableBackgroundDark(true);
        builder.setFocusable(true);
        CustomPopWindow customPopWindow = builder.create();
        customPopWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        this.customPopWindow = customPopWindow;

        view.findViewById(R.id.poi_cancle).setOnClickListener(v ->
                this.customPopWindow.dissmiss());
        RecyclerView rv = view.findViewById(R.id.poi_recy);

        rv.setLayoutManager(LayoutManagerUtils.createVerticalLayoutManager(mRootView.getActivity()));
        PoiAdapter adapter = new PoiAdapter(poisList);

        adapter.setEmptyView(R.layout.empty);
        rv.setAdapter(adapter);


        // The chosen POI name becomes the watermark text, over the background that downloadImage
        // last stored.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            String name = poisList.get(position).getName();
            addWater(name);
            this.customPopWindow.dissmiss();
        });
    }


    /**
     * 添加水印
     *
     * @param wmText 水印文字
     */
    public void addWater(String wmText) {
        // bgImgLocalPath must already be set; for remote templates only downloadImage sets it.
        waterImgLocalPath = BitmapUtils.customWaterEdit(mRootView.getActivity(), bgImgLocalPath, mCustomWaterTitleList, wmText);
        mRootView.addWater();
    }

    /**
     * 下载水印背景图片（已缓存则直接使用），再以当前位置名称添加水印
     */
    public void downloadImage(String picUrl) {
        ArrayList<PoiInfo> poisList = MapUtil.getPois();
        Timber.d(">>>poisList=" + picUrl);
        if (poisList == null) {
            ToastUtils.show("定位失败，正在尝试重新定位，请稍后...");
            return;
        }
        // The cache key is the URL's last path segment: a URL ending "/img/w1.png" maps to
        // CACHE_WATER + "w1.png". Two URLs ending in the same name share one cached file, and a
        // URL with no slash uses the whole string.
        final String targetFileStr = FolderUtils.CACHE_WATER + picUrl.substring(picUrl.lastIndexOf("/") + 1);
        FileUtil.createFolder(FolderUtils.CACHE_WATER);
        boolean fileIsExists = FileUtil.fileIsExists(targetFileStr);//用于测试单个文件是否存在
        // On a cache hit nothing is downloaded; the cached file is used at once, the same way a
        // finished download is.
        if (fileIsExists) {
            bgImgLocalPath = targetFileStr;
            // The watermark text is the name of the first POI from the current location, if any.
            addWater(poisList.isEmpty() ? "" : poisList.get(0).getName());
        } else {
            OkhttpManager.getInstance(mRootView.getActivity()).downLoadFile(picUrl, targetFileStr, new ReqCallBack<Object>() {
                @Override
                public void onReqSuccess(Object result) {
                    // The path is recorded only after success, so a failed download keeps the
                    // previous background.
                    bgImgLocalPath = targetFileStr;
                    addWater(poisList.isEmpty() ? "" : poisList.get(0).getName());
                }

                @Override
                public void onReqFailed(String errorMsg) {
                    ToastUtils.show("贴纸加载失败");
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        // The pending save message (what 1) is removed so it cannot reach the view after
        // destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // savePic posts message 1 500 ms after starting the Glide load. The offset and
            // intrinsic size of saveIv's drawable define the crop region, so the saved file
            // matches the displayed image's position and size.
            if (msg.what == 1) {
                File file = new File(savePath);
                int[] bitmapOffset = BitmapUtils.getBitmapOffset(mRootView.getSaveIv(), true);
                // If Glide has not set a drawable by now, the save is abandoned with an error
                // toast.
                if (mRootView.getSaveIv().getDrawable() == null) {
                    TipDialog.dismiss();
                    ToastUtils.show("出现异常，请重试一下！");
                    return;
                }
                int saveIvWidth = mRootView.getSaveIv().getDrawable().getIntrinsicWidth();
                int saveIvHeight = mRootView.getSaveIv().getDrawable().getIntrinsicHeight();
                // The GPU view is hidden only while saveRegion runs and is made visible again once
                // the save is done.
                mRootView.getGPUImageView().setVisibility(View.GONE);
                // saveRegion writes to savePath, the same name savePic used for the filtered
                // bitmap.
                mRootView.getStickerView().saveRegion(file, bitmapOffset[0], bitmapOffset[1], saveIvWidth, saveIvHeight);
                TipDialog.dismiss();
                ToastUtils.show("已完成");

                // Notifies the media scanner so the new file is indexed.
                FileUtils.notifyMediaScanner(mRootView.getActivity(), file);

                mRootView.getGPUImageView().setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 显示提示弹窗
     *
     * @param msg
     */
    private void showTipDialog(String msg) {
        // The cast requires the hosting activity to be an AppCompatActivity.
        TipDialog.showWait((AppCompatActivity) mRootView.getActivity(), msg).show();
    }


    /**
     * Saving takes two stages. Here the filtered bitmap is written to disk and loaded into saveIv,
     * and the Handler finishes the job once the delay has passed.
     */
    @SuppressLint("CheckResult")
    public void savePic() {
        showTipDialog("");
        // The millisecond timestamp is the only uniqueness, so two saves in the same millisecond
        // share a name.
        String name = System.currentTimeMillis() + ".jpg";

        String filePath = FolderUtils.getHolderPath(mRootView.getActivity(), FolderType.EDIT_Dri);
        savePath = filePath + name;
        File file = new File(filePath, name);
        file.getParentFile().mkdirs();

        Bitmap bitmap = mRootView.getGPUImageView().getGPUImage().getBitmapWithFilterApplied();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // This sits in finally, so the Glide load and the delayed message run even when
            // writing failed. Glide loads asynchronously, which is why the 500 ms delay is used.
            Glide.with(mRootView.getActivity()).load(filePath + name).into(mRootView.getSaveIv());
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }


    /**
     * 选择水印
     */
    public void selectWaterMask() {
        // The fetch is retried up to 2 times, 1 second apart, and is bound to the view's
        // lifecycle. Each response installs a new adapter over the shared RecyclerView.
        mModel.getWater()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterMaskResp>(mErrorHandler) {
                    @Override
                    public void onNext(WaterMaskResp resp) {
                        waterMaskList.clear();
                        waterMaskList.addAll(resp.getList());

                        PicWatermarkAdapter picWatermarkAdapter = new PicWatermarkAdapter(mRootView.getActivity(), waterMaskList);
                        mRootView.getWaterRv().setAdapter(picWatermarkAdapter);
                        picWatermarkAdapter.setOnItemClickListener((position, isVip) -> {
                            boolean kbIsVip = kbSPUtilNew.getBoolean("isVip", false);
                            // A VIP item with the stored flag false only prompts and routes to the
                            // VIP screen; nothing is applied.
                            if (isVip && !kbIsVip) {
                                ToastUtils.show("请开通会员");
                                ARouterHolder.toOpenVipActivity();
                            } else {
                                // Existing stickers are cleared first so only the newly chosen
                                // template shows.
                                mRootView.getStickerView().removeAllStickers();
                                parsingWater(waterMaskList.get(position));

                                // Local templates use their stored image directly. A remote
                                // template with no tag-0 fields downloads its background and uses
                                // the first POI name; for example, tags [1] give textNum 0 and go
                                // to downloadImage. Otherwise the edit activity opens.
                                if (waterMaskList.get(position).isLocalWater() || textNum == 0) {
                                    if (waterMaskList.get(position).isLocalWater()) {
                                        waterImgLocalPath = waterMaskList.get(position).getLocalWaterPath();
                                        mRootView.addWater();
                                    } else {
                                        downloadImage(waterMaskList.get(position).getBgImgUrl());
                                    }
                                } else {
                                    //含有可编辑字段，先进入字段编辑界面
                                    Timber.d(">>>>>>>WaterMaskEditActivity>");
                                    Intent intent = new Intent(mRootView.getActivity(), WaterMaskEditActivity.class);
                                    intent.putExtra("photoWaterBean", waterMaskList.get(position));
                                    // parsingWater always builds an ArrayList just before this
                                    // point, which satisfies the cast.
                                    intent.putParcelableArrayListExtra("customWaterTitleList", (ArrayList<? extends Parcelable>) mCustomWaterTitleList);
                                    intent.putExtra("isDetailAddress", isDetailAddress);
                                    intent.putExtra("textNum", textNum);
                                    // Request code 100 identifies this edit screen's result to the
                                    // activity.
                                    mRootView.getActivity().startActivityForResult(intent, 100);
                                }
                            }
                        });
                    }
                });
    }


    /**
     * 筛选
     */
    public void selectFilter() {
        // A new adapter replaces the watermark list on the same RecyclerView.
        adapter = new PicFilterAdapter(mRootView.getActivity(), filterBeanList);
        mRootView.getWaterRv().setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, isVip) -> {
            // The highlight moves before the VIP check, so a locked filter is marked selected
            // while the current filter stays applied.
            adapter.positionIndex = position;
            adapter.notifyDataSetChanged();
            boolean kbIsVip = kbSPUtilNew.getBoolean("isVip", false);
            if (isVip && !kbIsVip) {
                ToastUtils.show("请开通会员");
                ARouterHolder.toOpenVipActivity();
            } else {
                // The adapter position maps to the GPU filter through FilterType, matching the
                // filterBeanList order.
                mRootView.getGPUImageView().setFilter(FilterType.filterType(position));
            }
        });
    }

}
