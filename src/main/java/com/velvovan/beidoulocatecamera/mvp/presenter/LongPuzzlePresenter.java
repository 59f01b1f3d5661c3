/*
 * Drives a long-image collage editor. initData loads the picked media through the model off the
 * main thread, builds a picture draw (single row, double row or nine-grid) over one shared list of
 * ImageData, and hands it with a header draw to the view. Taps on an image's edit dialog come back
 * through onClick, which deletes the image or opens cropping, the remark screen or a one-image
 * picker. Crop and replace store the tapped image in mWaitUseImg, and the later result (resultCrop
 * or replaceImageData) swaps the new image in at that index before the bitmaps are reloaded and
 * the view redrawn. save renders the whole view to a JPEG file.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.app.utils.BitmapUtils;
import com.velvovan.beidoulocatecamera.app.utils.GlideEngine;
import com.velvovan.beidoulocatecamera.app.utils.filter.FileUtil;
import com.velvovan.beidoulocatecamera.app.utils.filter.ValidateUtils;
import com.velvovan.beidoulocatecamera.app.utils.mark.GeneralUtils;
import com.velvovan.beidoulocatecamera.app.utils.watermask.DensityUtil;
import com.velvovan.beidoulocatecamera.mvp.contract.LongPuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.BaseEditDialogDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.BasePicDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.DoubleRowPicDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.EditDialogFunCode;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.HeadDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImageData;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.JiuGongGePicDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.SingleRowDialogDraw;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.SingleRowPicDraw;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.WorkRemarkActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LongPuzzlePresenter extends BasePresenter<LongPuzzleContract.Model, LongPuzzleContract.View>
        implements BaseEditDialogDraw.OnClickDialogListener {

    /**
     * Package-private so the members injector in the same package can assign it after
     * construction; onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Layout code now shown: 0 is single row, 1 double row, 2 nine-grid. It starts at 0 to match
     * the single-row draw that initData builds.
     */
    private int mPicLayoutCode = 0;

    /**
     * Set only while save runs, so a nested call to save returns at once instead of writing a
     * second file.
     */
    private boolean isSaving;

    /**
     * Latest layout popup, kept so the option listeners can dismiss it.
     */
    private CustomPopWindow customPopWindow;

    /**
     * List shared by every picture draw built here; deletes, replacements and the remark screen
     * all act on this same object.
     */
    private List<ImageData> mImgDataList;
    /**
     * Image chosen for crop or replace, held until its result arrives; null when nothing is
     * pending.
     */
    private ImageData mWaitUseImg;

    public LongPuzzlePresenter(LongPuzzleContract.Model model, LongPuzzleContract.View rootView) {
        super(model, rootView);
    }

    public void initData(List<LocalMedia> localMediaList) {
        // The first subscribeOn runs the model work on the io scheduler, and the later mainThread
        // subscribeOn makes showLoading run on the UI thread. Results arrive on the main thread,
        // and the subscription ends with the view's lifecycle.
        mModel.getImgDataList(localMediaList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<ImageData>>(mErrorHandler) {
                    @Override
                    public void onNext(List<ImageData> bitmaps) {
                        // The view may be gone when loading finishes, in which case the loaded
                        // list is dropped.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mImgDataList = bitmaps;
                            // Always starts in single-row layout (code 0), matching the initial
                            // mPicLayoutCode.
                            BasePicDraw picDraw = getPicDrawAndReDraw(0);
                            mRootView.getView().setHeadDraw(new HeadDraw(ImgHeadInfo.createImgHead()));
                            mRootView.getView().setPicDraw(picDraw);
                        }
                    }
                });
    }

    /**
     * Builds, but does not draw, a fresh picture draw for a layout code: 1 gives double row, 2
     * gives nine-grid, and any other value (for example 0 or 7) gives single row.
     */
    private BasePicDraw getPicDrawAndReDraw(int picCode) {
        BasePicDraw picDraw;
        switch (picCode) {
            case 1:
                picDraw = new DoubleRowPicDraw();
                break;
            case 2:
                picDraw = new JiuGongGePicDraw();
                break;
            default:
                picDraw = new SingleRowPicDraw();
                break;
        }
        return initPicDraw(picDraw);
    }

    private BasePicDraw initPicDraw(BasePicDraw picDraw) {
        picDraw.setViewDefaultHeight(ArmsUtils.getScreenHeidth(mRootView.getActivity()) - DensityUtil.dip2px(104));
        picDraw.setImageDataList(mImgDataList);
        BaseEditDialogDraw dialogDraw = picDraw.getDialogDraw();
        // Registering this presenter as the dialog listener routes edit-dialog taps to onClick; a
        // draw without a dialog gets no listener.
        if (dialogDraw != null)
            dialogDraw.setDialogListener(this);
        return picDraw;
    }

    /**
     * 删除该位置的图片，并重绘制
     */
    private void delSelectImage(ImageData imgData) {
        // The image is removed and released before the check. Deleting the last image leaves an
        // empty list, and the view is told to killMyself; otherwise the background is cleared and
        // the layout remeasured for the shorter list.
        mImgDataList.remove(imgData);
        imgData.release();
        if (ValidateUtils.isNull(mImgDataList)) {
            mRootView.killMyself();
        } else {
            mRootView.getView().clearViewBg();
            mRootView.getView().reMeasureAndDraw();
        }
    }

    /**
     * 跳转照片备注Activity
     */
    private void toPicMosaicRemark() {
        Intent intent = new Intent(mRootView.getActivity(), WorkRemarkActivity.class);
        // The cast needs mImgDataList to be an ArrayList, or it throws ClassCastException. The
        // list travels as an extra, and the answer returns to the activity under request code 501.
        intent.putExtra("toPicMosaicRemark_carry_imgDataList", (ArrayList<ImageData>) mImgDataList);
        mRootView.getActivity().startActivityForResult(intent, 501);
    }

    /**
     * 跳转裁剪
     */
    private void toCrop(ImageData imgData) {
        // Opens the crop screen on the image's file with grid lines on and JPEG output; the result
        // is delivered to the activity, not to this presenter.
        CropImage.ActivityBuilder activityBuilder = CropImage.activity(FileUtil.getUri(imgData.getPicPath()));
        activityBuilder.setGuidelines(CropImageView.Guidelines.ON);    //是否开启网格
        activityBuilder.setOutputCompressFormat(Bitmap.CompressFormat.JPEG);   //定义输出类型
        activityBuilder.start(mRootView.getActivity());
    }

    @Override
    public void onClick(ImageData imgData, float downX, float downY) {
        // Hit-tests the tap point against the dialog of the current picture draw; a tap outside
        // every function area gives null, and nothing happens.
        BaseEditDialogDraw dialogDraw = mRootView.getView().getPicDraw().getDialogDraw();
        EditDialogFunCode editDialogFunCode = dialogDraw.getFunCode(downX, downY);
        if (editDialogFunCode != null) {
            switch (editDialogFunCode) {
                case del:
                    //删除图片
                    delSelectImage(imgData);
                    break;
                case crop:
                    //剪切图片
                    mWaitUseImg = imgData;
                    toCrop(imgData);
                    break;
                case remark:
                    //备注
                    if (dialogDraw instanceof SingleRowDialogDraw) {
                        toPicMosaicRemark();
                    }
                    break;
                case replace:
                    //替换图片
                    mWaitUseImg = imgData;
                    toSelectPicActivity();
                    break;
            }
        }
    }

    /**
     * 跳转选择图片
     */
    private void toSelectPicActivity() {
        PictureSelector.create(mRootView.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .isAndroidQTransform(true)
                .maxSelectNum(1)
                .isCompress(true)
                .minimumCompressSize(500)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Path choice: the compressed file if there is one; otherwise the Android
                        // Q copy path on API levels above 28 (Android P), and the original path on
                        // older levels.
                        String filePath = result.get(0).getCompressPath();
                        if (TextUtils.isEmpty(filePath)) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                                filePath = result.get(0).getAndroidQToPath();
                            } else {
                                filePath = result.get(0).getPath();
                            }
                        }
                        replaceImageData(new ImageData(filePath));
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.show("取消选择");
                    }
                });
    }

    /**
     * Replaces the pending image, or appends when none is pending; for example, with [A, B] and
     * nothing pending, picking C gives [A, B, C].
     */
    public void replaceImageData(ImageData imgData) {
        mRootView.showLoading();
        if (mWaitUseImg != null) {
            // Picking the same file again returns early, hiding the loading indicator.
            if (imgEquals(mWaitUseImg, imgData)) {
                mRootView.hideLoading();
                return;
            }
            // A waiting image no longer in the list is forgotten, and the pick is added instead.
            if (!replaceWaitUseImg(imgData)) {
                mImgDataList.add(imgData);
            }
        } else {
            mImgDataList.add(imgData);
        }
        reLoadBitmapAndDraw();
    }

    /**
     * 判断两个图片地址是否相同
     */
    private boolean imgEquals(ImageData source, ImageData target) {
        if (source == null || target == null) {
            return false;
        }
        // Prefixing "" turns a null source path into the text "null", which avoids a
        // NullPointerException; a null target path then never matches.
        String sourcePath = "" + source.getPicPath();
        return sourcePath.equals(target.getPicPath());
    }

    /**
     * 替换新的图片
     */
    private boolean replaceWaitUseImg(ImageData imgData) {
        // The old image is released even when it is no longer in the list.
        if (mWaitUseImg != null) {
            mWaitUseImg.release();
            int index = mImgDataList.indexOf(mWaitUseImg);
            if (index >= 0) {
                // Inserting before removing keeps the position: with [A, B, C] and B pending,
                // adding at index 1 gives [A, N, B, C], and removing B gives [A, N, C].
                mImgDataList.add(index, imgData);
                mImgDataList.remove(mWaitUseImg);
                mWaitUseImg = null;
                return true;
            } else {
                // Clearing on both branches means a pending image serves at most one result.
                mWaitUseImg = null;
            }
        }
        return false;
    }

    /**
     * 重新加载图片文件 并重绘制
     */
    private void reLoadBitmapAndDraw() {
        mRootView.showLoading();
        // loadBitmaps is called directly on the calling thread, not through Rx, and the redraw
        // follows right after it.
        mModel.loadBitmaps(mImgDataList);
        reViewDraw();
    }

    /**
     * 刷新视图
     */
    private void reViewDraw() {
        if (mRootView != null) {
            mRootView.hideLoading();
            mRootView.getView().clearViewBg();
            mRootView.getView().reMeasureAndDraw();
        }
    }

    /**
     * Hands the old and new lists to the model first, then refills the same list object in place,
     * so draws holding that object see the new contents. The view then gets a new single-row draw.
     */
    public void replaceImgListAndReDraw(List<ImageData> newImgDataList) {
        mRootView.showLoading();
        mModel.replaceImgList(mImgDataList, newImgDataList);
        if (mRootView != null) {
            mRootView.hideLoading();
            mImgDataList.clear();
            mImgDataList.addAll(newImgDataList);
            BasePicDraw picDraw = getPicDrawAndReDraw(0);
            mRootView.getView().clearViewBg();
            mRootView.getView().setPicDraw(picDraw);
        }
    }

    /**
     * 头部信息设置
     */
    public void editHeadInfoResult(ImgHeadInfo imgHeadInfo) {
        // Swaps in a new header draw and redraws, keeping the current picture draw.
        mRootView.getView().setHeadDraw(new HeadDraw(imgHeadInfo));
        mRootView.getView().reDraw();
    }

    public void resultCrop(Uri cropUri) {
        // A missing crop file counts as failure. An existing file with no pending image, or with a
        // pending image no longer in the list, shows the not-found toast.
        if (FileUtil.isFileExists(mApplication, cropUri)) {
            //裁剪成功
            if (mWaitUseImg != null) {
                if (replaceWaitUseImg(new ImageData(cropUri.toString()))) {
                    reLoadBitmapAndDraw();
                    return;
                }
            }
            ToastUtils.show("未找到被裁剪图片");
        } else {
            ToastUtils.show("裁剪失败，请重试");
        }
    }

    public void save() {
        if (ValidateUtils.isNotNull(mImgDataList)) {
            // Nothing is saved when the list is empty.
            if (isSaving) return;
            isSaving = true;
            // The whole view is rendered into one bitmap and written as a JPEG, named by a random
            // value, under the EDIT_Dri holder folder. updateMedia receives the path before the
            // toast.
            Bitmap bitmap = BitmapUtils.viewConversionBitmap(mRootView.getView());
            String outPath = FolderUtils.getHolderPath(mRootView.getActivity(), FolderType.EDIT_Dri) + GeneralUtils
                    .generateRandom() + ".jpeg";
            BitmapUtils.saveBitmap(bitmap, outPath);
            FileUtil.updateMedia(mRootView.getActivity(), outPath);
            ToastUtils.show("已保存至手机相册");
            isSaving = false;
        }
    }

    /**
     * Shows a full-width, wrap-height popup at the bottom of the dimmed window. Its three options
     * map to layout codes 0, 1 and 2, and each dismisses the popup.
     */
    public void picLayoutPup() {
        View picLayout = LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.piclayoutpup, null);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mRootView.getActivity());
        builder.setView(picLayout);
        builder.size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setAnimationStyle(R.style.popwinAnimBottom);
        builder.enableBackgroundDark(true);
        builder.setFocusable(true);
        customPopWindow = builder.create();
        customPopWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        picLayout.findViewById(R.id.layout_single).setOnClickListener(v -> {
            switchPicLayoutMode(0);
            customPopWindow.dissmiss();
        });

        picLayout.findViewById(R.id.layout_double).setOnClickListener(v -> {
            switchPicLayoutMode(1);
            customPopWindow.dissmiss();
        });

        picLayout.findViewById(R.id.layout_jiugoge).setOnClickListener(v -> {
            switchPicLayoutMode(2);
            customPopWindow.dissmiss();
        });
    }

    public void switchPicLayoutMode(int mode) {
        // Choosing the current layout keeps the draw and only clears the selection; any other code
        // records the code and builds a new draw.
        if (mode == mPicLayoutCode) {
            mRootView.getView().clearSelectAndreDraw();
        } else {
            mPicLayoutCode = mode;
            BasePicDraw picDraw = getPicDrawAndReDraw(mode);
            mRootView.getView().setPicDraw(picDraw);
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
