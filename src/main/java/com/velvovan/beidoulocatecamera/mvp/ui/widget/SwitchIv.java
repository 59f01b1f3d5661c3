/*
 * Receives a drag that ended outside its view, with raw screen coordinates.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.widget;

import android.view.View;

public interface SwitchIv {
    void onDroppedOutside(int rawX, int rawY, View dragView, View fatherView);
}
