/*
 * Keeps one LongPuzzleContract.View given at construction and returns it, or a LongPuzzleModel it
 * receives, unchanged as the LongPuzzle screen's view and model contract types.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.LongPuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.LongPuzzleModel;

public class LongPuzzleModule {

    private LongPuzzleContract.View view;

    public LongPuzzleModule(LongPuzzleContract.View view) {
        this.view = view;
    }

    LongPuzzleContract.View provideLongPuzzleView() {
        return this.view;
    }

    LongPuzzleContract.Model provideLongPuzzleModel(LongPuzzleModel model) {
        return model;
    }
}
