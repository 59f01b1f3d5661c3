/*
 * Keeps one AboutContract.View passed in at construction and returns it, or an AboutModel it is
 * given, as the About screen's contract types.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.AboutContract;
import com.velvovan.beidoulocatecamera.mvp.model.AboutModel;

public class AboutModule {

    private AboutContract.View view;

    public AboutModule(AboutContract.View view) {
        this.view = view;
    }

    AboutContract.View provideAboutView() {
        return this.view;
    }

    AboutContract.Model provideAboutModel(AboutModel model) {
        return model;
    }
}
