/*
 * Carries a PuzzleContract.View from construction to this package's factories and exposes a
 * PuzzleModel as the contract's Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.PuzzleModel;

public class PuzzleModule {
    private PuzzleContract.View view;

    /**
     * 构建PuzzleModule时,将PuzzleContract.View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PuzzleModule(PuzzleContract.View view) {
        this.view = view;
    }

    PuzzleContract.View providePuzzleView() {
        return this.view;
    }


    /**
     * Hands back its argument, only retyped to the interface, with no null check.
     */
    PuzzleContract.Model providePuzzleModel(PuzzleModel model) {
        return model;
    }
}
