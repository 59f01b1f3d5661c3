/*
 * Declares the injection entry point for an AboutActivity instance.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AboutActivity;

public interface AboutComponent {
    void inject(AboutActivity activity);
}
