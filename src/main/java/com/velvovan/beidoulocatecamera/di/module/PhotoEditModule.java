/*
 * Holds the PhotoEditContract.View given at construction and returns it from providePhotoEditView.
 * providePhotoEditModel returns the PhotoEditModel argument unchanged, exposed as
 * PhotoEditContract.Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoEditModel;

public class PhotoEditModule {

    private PhotoEditContract.View view;

    public PhotoEditModule(PhotoEditContract.View view) {
        this.view = view;
    }


    PhotoEditContract.View providePhotoEditView() {
        return this.view;
    }

    PhotoEditContract.Model providePhotoEditModel(PhotoEditModel model) {
        return model;
    }
}
