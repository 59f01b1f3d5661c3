/*
 * LongPuzzle MVP contract built around an ImgMosaicView: the model declares turning picked
 * LocalMedia into an Observable list of ImageData, loading bitmaps for an ImageData list, and
 * replacing one list with another, while the view exposes the mosaic widget and its Activity.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImageData;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.ImgMosaicView;

import io.reactivex.Observable;

import java.util.List;

public interface LongPuzzleContract {
    interface View extends IView {
        ImgMosaicView getView();

        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * Returns void, so anything it loads has to reach callers through shared state or the view
         * rather than through a return value.
         */
        void loadBitmaps(List<ImageData> imgList);

        /**
         * The order of the arguments is old list first, then new list; swapping them reverses the
         * replacement.
         */
        void replaceImgList(List<ImageData> oldList, List<ImageData> newList);

        Observable<List<ImageData>> getImgDataList(List<LocalMedia> medias);
    }
}
