/*
 * Declares the single injection method that fills a WaterMaskEditActivity's dependencies when
 * called.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.WaterMaskEditActivity;

public interface WaterMaskEditActivityComponent {
    void inject(WaterMaskEditActivity waterMaskEditActivity);
}
