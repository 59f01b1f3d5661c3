/*
 * Contract implemented by DaggerWorkRemarkComponent, whose inject sets the activity's presenter.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.WorkRemarkActivity;

public interface WorkRemarkComponent {
    void inject(WorkRemarkActivity workRemarkActivity);
}
