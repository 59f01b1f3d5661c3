/*
 * Keeps one CameraSetContract.View given at construction and returns it, or a CameraSetModel it
 * receives, unchanged as the camera settings screen's view and model.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.CameraSetContract;
import com.velvovan.beidoulocatecamera.mvp.model.CameraSetModel;

public class CameraSetModule {

    private CameraSetContract.View view;

    public CameraSetModule(CameraSetContract.View view) {
        this.view = view;
    }

    CameraSetContract.View provideCameraSetView() {
        return this.view;
    }

    CameraSetContract.Model provideCameraSetModel(CameraSetModel model) {
        return model;
    }
}
