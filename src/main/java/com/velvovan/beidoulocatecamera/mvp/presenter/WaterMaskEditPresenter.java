/*
 * Drives a screen that edits up to three text titles of a photo watermark and renders the result
 * as a local image. initData must run first: it reads the title list, the watermark bean and the
 * text count from the launching Intent, picks out the text entries and pushes their current titles
 * to the view. downloadImage then fetches or reuses the background image and calls addWater.
 * addWater renders the titles onto the background through BitmapUtils and stores the new image
 * path on the bean. setTitleData writes edited titles back into the shared title list before the
 * next render.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.app.utils.BitmapUtils;
import com.velvovan.beidoulocatecamera.app.utils.OkhttpManager;
import com.velvovan.beidoulocatecamera.app.utils.ReqCallBack;
import com.velvovan.beidoulocatecamera.app.utils.filter.FileUtil;
import com.velvovan.beidoulocatecamera.mvp.contract.WaterMaskEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.CustomWaterTitleBean;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.WaterMaskResp;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WaterMaskEditPresenter extends BasePresenter<WaterMaskEditContract.Model, WaterMaskEditContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Full title list from the Intent. setTitleData edits its entries in place, and addWater
     * renders from it.
     */
    private ArrayList<CustomWaterTitleBean> customWaterTitleList;
    private List<CustomWaterTitleBean> txtList;
    private int titleLength1;
    private int titleLength2;
    private int titleLength3;
    private int textNum;
    private String waterImgLocalPath;
    private String bgImgLocalPath;
    /**
     * Maps the n-th text title to its position in customWaterTitleList. initData fills it and
     * setTitleData reads it.
     */
    private int[] indexArr;
    /**
     * Public static, non-final labels 1 to 3 for the three text titles. curTitle holds whichever
     * value the caller passes to setCurTitle.
     */
    public static int TITLE_1=1;
    public static int TITLE_2=2;
    public static int TITLE_3=3;
    private int curTitle;
    private WaterMaskResp.ListBean photoWaterBean;

    public WaterMaskEditPresenter(WaterMaskEditContract.Model model, WaterMaskEditContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        customWaterTitleList = mRootView.getActivity().getIntent().getParcelableArrayListExtra("customWaterTitleList");
        photoWaterBean = mRootView.getActivity().getIntent().getParcelableExtra("photoWaterBean");
        waterImgLocalPath = photoWaterBean.getImgUr();
        photoWaterBean.setLocalWaterPath(waterImgLocalPath);
        textNum = mRootView.getActivity().getIntent().getIntExtra("textNum", 0);
        // One slot per expected text title, as given by the Intent's textNum, which is 0 when the
        // extra is absent.
        indexArr = new int[textNum];
        txtList = new ArrayList<>();
        int index = 0;
        // Entries with tag 0 are the text titles. Example: tags [0, 1, 0] give txtList the entries
        // at 0 and 2, and indexArr becomes [0, 2].
        for (int i = 0; i < customWaterTitleList.size(); i++) {
            if (customWaterTitleList.get(i).getTag() == 0) {
                txtList.add(customWaterTitleList.get(i));
                indexArr[index] = i;
                index++;
            }
        }
        // The cases have no break. textNum 3 sets titles 3, 2 and 1, and textNum 2 sets titles 2
        // and 1. Any value outside 1 to 3 sets nothing and leaves the lengths at 0.
        switch (textNum) {
            case 3:
                titleLength3 = txtList.get(2).getTitle().length();
                mRootView.setTitle3(txtList.get(2).getTitle());
            case 2:
                titleLength2 = txtList.get(1).getTitle().length();
                mRootView.setTitle2(txtList.get(1).getTitle());
            case 1:
                titleLength1 = txtList.get(0).getTitle().length();
                mRootView.setTitle1(txtList.get(0).getTitle());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Renders from bgImgLocalPath, so downloadImage must have set it first. The returned path
     * replaces both the field and the bean's local path before the view is told to refresh.
     */
    public void addWater(String title1) {
        waterImgLocalPath = BitmapUtils.customWaterEdit(mRootView.getActivity(), bgImgLocalPath, customWaterTitleList, title1);
        photoWaterBean.setLocalWaterPath(waterImgLocalPath);
        mRootView.addWater();
    }

    public void showSoftKeyBoard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)mRootView.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard shown until it is hidden explicitly.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public List<CustomWaterTitleBean> getTxtList() {
        return txtList;
    }

    public int getTitleLength1() {
        return titleLength1;
    }

    public int getTitleLength2() {
        return titleLength2;
    }

    public int getTitleLength3() {
        return titleLength3;
    }

    public int getTextNum() {
        return textNum;
    }

    public WaterMaskResp.ListBean getPhotoWaterBean() {
        return photoWaterBean;
    }

    public String getWaterImgLocalPath() {
        return waterImgLocalPath;
    }

    public int[] getIndexArr() {
        return indexArr;
    }

    public int getCurTitle() {
        return curTitle;
    }

    public void setCurTitle(int curTitle) {
        this.curTitle = curTitle;
    }

    /**
     * Writes title1 to title3 into the list positions recorded in indexArr. With indexArr [0, 2],
     * title1 goes to entry 0, title2 to entry 2, and title3 is ignored.
     */
    public void setTitleData(String title1,String title2,String title3){
        for (int i=0;i<getIndexArr().length;i++){
           if(i==0){
               customWaterTitleList.get(indexArr[i]).setTitle(title1);
           }else if(i==1){
               customWaterTitleList.get(indexArr[i]).setTitle(title2);
           }else if(i==2){
               customWaterTitleList.get(indexArr[i]).setTitle(title3);
           }
        }
    }

    public void downloadImage() {
        String urlPath = photoWaterBean.getBgImgUrl();
        FileUtil.createFolder(FolderUtils.CACHE_WATER);
        // The cache file name is the URL text after the last slash, so a URL ending in /b.png maps
        // to CACHE_WATER + b.png. A URL with no slash uses the whole string.
        String destPath = FolderUtils.CACHE_WATER+urlPath.substring(urlPath.lastIndexOf("/")+1);
        boolean isFileExist = FileUtil.fileIsExists(destPath);
        // A cached file is reused without a network call; otherwise the download callback sets the
        // path and renders. On failure only a toast is shown: bgImgLocalPath keeps its old value
        // and no render happens.
        if(isFileExist){
            bgImgLocalPath = destPath;
            addWater("");
        }else{
            OkhttpManager.getInstance(mRootView.getActivity()).downLoadFile(urlPath, destPath, new ReqCallBack<Object>() {
                @Override
                public void onReqSuccess(Object result) {
                    bgImgLocalPath = destPath;
                    addWater("");
                }

                @Override
                public void onReqFailed(String errorMsg) {
                    ToastUtils.show("贴纸加载失败");
                }
            });
        }
    }

}
