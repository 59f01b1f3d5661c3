/*
 * Declares one injection method that supplies dependencies to a MineActivity.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.MineActivity;

public interface MineComponent {
    void inject(MineActivity mineActivity);
}
