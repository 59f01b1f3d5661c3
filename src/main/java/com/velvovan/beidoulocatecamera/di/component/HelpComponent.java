/*
 * Declares the injection method that supplies dependencies to a HelpActivity.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.HelpActivity;

public interface HelpComponent {
    void inject(HelpActivity helpActivity);
}
