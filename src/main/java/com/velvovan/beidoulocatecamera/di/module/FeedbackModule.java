/*
 * Keeps one FeedbackContract.View given at construction and returns it, or a FeedbackModel it
 * receives, unchanged as the feedback screen's view and model types.
 */
package com.velvovan.beidoulocatecamera.di.module;

import com.velvovan.beidoulocatecamera.mvp.contract.FeedbackContract;
import com.velvovan.beidoulocatecamera.mvp.model.FeedbackModel;

public class FeedbackModule {

    private FeedbackContract.View view;

    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    FeedbackContract.View provideFeedbackView() {
        return this.view;
    }

    FeedbackContract.Model provideFeedbackModel(FeedbackModel model) {
        return model;
    }
}
