/*
 * Turns picked media into ImageData entries holding compressed bitmaps and keeps that list in step
 * as it is edited. getImgDataList builds the first list, and loadBitmaps fills in missing bitmaps
 * and drops entries that fail to load. replaceImgList hands bitmaps from an old list to a new one
 * by path, releases entries that were removed, then loads the rest. Every load goes through a
 * CompressHelper built from mApplication, so these calls must come before onDestroy clears it.
 */
package com.velvovan.beidoulocatecamera.mvp.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.beidoulocatecamera.app.utils.compress.CompressHelper;
import com.velvovan.beidoulocatecamera.app.utils.filter.FileUtil;
import com.velvovan.beidoulocatecamera.mvp.contract.LongPuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImageData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LongPuzzleModel extends BaseModel implements LongPuzzleContract.Model {
    Gson mGson;
    Application mApplication;

    public LongPuzzleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CompressHelper getCompressHelper() {
        return new CompressHelper.Builder(mApplication)
                .setQuality(90)//默认压缩质量90
                .build();
    }

    /**
     * Callers treat a null from here as a failed load for that path.
     */
    private Bitmap getBitmap(String path, CompressHelper compressHelper) {
        Uri uri = FileUtil.getUri(path);
        if (uri != null)
            return compressHelper.compressToBitmap(uri);
        else
            return null;
    }

    /**
     * Only entries without a bitmap are decoded, so entries that already hold one are kept as they
     * are. Failures are collected instead of removed here, because removing from list inside this
     * for-each loop would throw ConcurrentModificationException.
     */
    private List<ImageData> getInvalidList(List<ImageData> list) {
        List<ImageData> invalidList = new ArrayList<>();
        CompressHelper compressHelper = getCompressHelper();
        for (ImageData imageData : list) {
            if (imageData.getBitmap() == null) {
                Bitmap bitmap = getBitmap(imageData.getPicPath(), compressHelper);
                if (bitmap == null)//加载失败条目列表
                    invalidList.add(imageData);
                else
                    imageData.setBitmap(bitmap);
            }
        }
        return invalidList;
    }

    /**
     * 移除指定条目列表
     *
     * @param list        被移除的条目来源
     * @param invalidList 指定条目列表
     */
    private void removeInvalid(List<ImageData> list, List<ImageData> invalidList) {
        for (ImageData imageData : invalidList) {
            list.remove(imageData);
        }
    }

    @Override
    public Observable<List<ImageData>> getImgDataList(List<LocalMedia> list) {
        // The loop runs only when the Observable is subscribed, and the whole result goes out in
        // one emission. Media whose bitmap fails to load are left out, so three picks with one
        // failure give a list of two.
        return Observable.create(emitter -> {
            //创建一个并压缩图片的辅助类
            CompressHelper compressHelper = getCompressHelper();
            List<ImageData> response = new ArrayList<>();
            //遍历，每次压缩一个
            for (LocalMedia localMedia : list) {
                String path = localMedia.getPath();
                Bitmap bitmap = getBitmap(path, compressHelper);
                if (bitmap != null) {
                    response.add(new ImageData(path, bitmap));
                }
            }
            //将最终转换结果发射出去
            emitter.onNext(response);
        });
    }

    /**
     * 找出指定列表中的废弃条目
     *
     * @param source    未出修改前的条目
     * @param newerData 最新删减重排后的条目
     */
    private List<ImageData> getDiscardedItem(List<ImageData> source, List<ImageData> newerData) {
        // Each old item is compared by path string against each new one. For old [a, b, c] and new
        // [c, a], b comes back as discarded, while the new c and a take the old items' bitmaps so
        // they need not be decoded again.
        List<ImageData> discardedList = new ArrayList<>();

        for (ImageData oldItem : source) {
            boolean isExistence = false;
            for (ImageData item : newerData) {
                //判定新老条目是否为同一张图片
                if (oldItem.getPicPath().equals(item.getPicPath())) {
                    //只要路径相同，则也说明是同一个条目，所以赋值回去，有利于该条目再次使用
                    item.setBitmap(oldItem.getBitmap());
                    //条目存在
                    isExistence = true;
                    // Stopping at the first match means that if newerData repeats a path, only its
                    // first copy receives the old bitmap.
                    break;
                }
            }
            if (!isExistence) {//条目不存在（已被废弃）
                discardedList.add(oldItem);
            }
        }
        return discardedList;
    }

    /**
     * 安全释放废弃图片资源
     *
     * @param discardedList 废弃图片条目
     */
    private void releaseDiscardedList(List<ImageData> discardedList) {
        for (ImageData release : discardedList) {
            release.release();
        }
    }

    @Override
    public void loadBitmaps(List<ImageData> list) {
        //找出无效条目
        List<ImageData> invalidList = getInvalidList(list);
        //移除无效条目
        removeInvalid(list, invalidList);
    }

    /**
     * Releasing first and loading after lets loadBitmaps skip entries whose bitmaps were just
     * carried over, so only new paths with no match are decoded.
     */
    @Override
    public void replaceImgList(List<ImageData> oldData, List<ImageData> newerData) {
        //找出新老列表中的废弃条目，进行安全释放
        releaseDiscardedList(getDiscardedItem(oldData, newerData));

        //加载图片
        loadBitmaps(newerData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
