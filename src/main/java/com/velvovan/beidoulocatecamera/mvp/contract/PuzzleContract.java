/*
 * Puzzle MVP contract: the model loads a PuzzleResp for an int tag, and the view offers its
 * Activity, the puzzle RecyclerView and a loadError callback.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.PuzzleResp;

import io.reactivex.Observable;

public interface PuzzleContract {
    interface View extends IView {
        Activity getActivity();

        RecyclerView getPuzzleRv();

        void loadError();
    }

    interface Model extends IModel {
        Observable<PuzzleResp> getPuzzle(int tag);
    }
}
