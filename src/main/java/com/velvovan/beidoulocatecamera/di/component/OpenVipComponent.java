/*
 * Declares the single injection method that fills an OpenVipActivity's dependencies.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.OpenVipActivity;

public interface OpenVipComponent {

    void inject(OpenVipActivity openVipActivity);
}
