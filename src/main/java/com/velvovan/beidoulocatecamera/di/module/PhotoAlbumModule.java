/*
 * Keeps the PhotoAlbumContract.View passed to its constructor and returns it from
 * providePhotoAlbumView. providePhotoAlbumModel hands back the given PhotoAlbumModel unchanged, as
 * PhotoAlbumContract.Model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.PhotoAlbumContract;
import com.velvovan.beidoulocatecamera.mvp.model.PhotoAlbumModel;

public class PhotoAlbumModule {

    private PhotoAlbumContract.View view;

    public PhotoAlbumModule(PhotoAlbumContract.View view) {
        this.view = view;
    }


    PhotoAlbumContract.View providePhotoAlbumView() {
        return this.view;
    }

    PhotoAlbumContract.Model providePhotoAlbumModel(PhotoAlbumModel model) {
        return model;
    }
}
