package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' BasePresenter (MVPArms is not served): holds the model and the view;
 * the screen calls onDestroy when it is destroyed.
 */
public class BasePresenter<M extends IModel, V extends IView> {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * This stub disposes no subscriptions, unlike MVPArms.
     */
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
