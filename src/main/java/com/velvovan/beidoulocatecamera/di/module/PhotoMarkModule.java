/*
 * Carries a PhotoMarkContract.View from construction to this package's factories and exposes a
 * PhotoMarkModel as the contract's Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoMarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoMarkModel;

public class PhotoMarkModule {
    private PhotoMarkContract.View view;

    /**
     * 构建PhotoMarkModule时,将PhotoMarkContract.View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PhotoMarkModule(PhotoMarkContract.View view) {
        this.view = view;
    }

    /**
     * Package-private, so only classes in this package, such as the factories, can call it.
     */
    PhotoMarkContract.View providePhotoMarkView() {
        return this.view;
    }


    PhotoMarkContract.Model providePhotoMarkModel(PhotoMarkModel model) {
        return model;
    }
}
