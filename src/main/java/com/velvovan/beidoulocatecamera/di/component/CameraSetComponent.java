/*
 * Declares the injection entry point for a CameraSetActivity instance.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.camera.CameraSetActivity;

public interface CameraSetComponent {
    void inject(CameraSetActivity activity);
}
