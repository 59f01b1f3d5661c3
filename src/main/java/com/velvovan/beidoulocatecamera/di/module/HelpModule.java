/*
 * Keeps one HelpContract.View passed in at construction and returns it, or a HelpModel it
 * receives, as the help screen's contract types.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.HelpContract;
import com.velvovan.beidoulocatecamera.mvp.model.HelpModel;

public class HelpModule {

    private HelpContract.View view;

    public HelpModule(HelpContract.View view) {
        this.view = view;
    }

    HelpContract.View provideHelpView() {
        return this.view;
    }

    HelpContract.Model provideHelpModel(HelpModel model) {
        return model;
    }
}
