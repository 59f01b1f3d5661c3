/*
 * Keeps the PuzzleEditContract.View passed at construction for this package's factories, and
 * exposes a PuzzleEditModel as the contract's Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.PuzzleEditModel;

public class PuzzleEditModule {
    private PuzzleEditContract.View view;

    /**
     * 构建PuzzleEditModule时,将PuzzleEditContract.View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PuzzleEditModule(PuzzleEditContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored view as-is, null included; the factory calling this rejects null.
     */
    PuzzleEditContract.View providePuzzleEditView() {
        return this.view;
    }


    PuzzleEditContract.Model providePuzzleEditModel(PuzzleEditModel model) {
        return model;
    }
}
