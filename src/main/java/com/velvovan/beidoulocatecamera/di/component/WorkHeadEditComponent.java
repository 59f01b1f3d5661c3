/*
 * Contract implemented by DaggerWorkHeadEditComponent, whose inject sets the activity's presenter.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.WorkHeadEditActivity;

public interface WorkHeadEditComponent {
  void inject(WorkHeadEditActivity workHeadEditActivity);
}
