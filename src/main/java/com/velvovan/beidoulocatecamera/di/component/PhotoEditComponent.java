/*
 * Declares the single injection method that fills a PhotoEditActivity's dependencies.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.photo.PhotoEditActivity;

public interface PhotoEditComponent {
    void inject(PhotoEditActivity photoEditActivity);
}
