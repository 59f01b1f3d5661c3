/*
 * Keeps one AgreementContract.View given at construction and returns it, or an AgreementModel it
 * receives, unchanged as the Agreement screen's view and model contracts.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.AgreementContract;
import com.velvovan.beidoulocatecamera.mvp.model.AgreementModel;

public class AgreementModule {

    private AgreementContract.View view;

    public AgreementModule(AgreementContract.View view) {
        this.view = view;
    }

    AgreementContract.View provideAgreementView() {
        return this.view;
    }

    AgreementContract.Model provideAgreementModel(AgreementModel model) {
        return model;
    }
}
