/*
 * Declares one injection method that supplies dependencies to a MapActivity.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.map.MapActivity;

public interface MapComponent {
  void inject(MapActivity mapActivity);
}
