/*
 * Keeps the PhotoPreviewContract.View given at construction for this package's factories, and
 * exposes a PhotoPreviewModel as the contract's Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoPreviewContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoPreviewModel;

public class PhotoPreviewModule {
    private PhotoPreviewContract.View view;

    /**
     * 构建PhotoPreviewModule时,将PhotoPreviewContract.View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PhotoPreviewModule(PhotoPreviewContract.View view) {
        this.view = view;
    }

    PhotoPreviewContract.View providePhotoPreviewView() {
        return this.view;
    }


    /**
     * Returns its argument unchanged, only retyped to the interface; the null check lives in the
     * factories.
     */
    PhotoPreviewContract.Model providePhotoPreviewModel(PhotoPreviewModel model) {
        return model;
    }
}
