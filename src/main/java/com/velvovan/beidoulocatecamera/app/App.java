package com.velvovan.beidoulocatecamera.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseApplication;
import com.velvovan.beidoulocatecamera.mvp.model.api.Api;
import com.velvovan.kuiba_utils_library.AppContextHolder;

/**
 * The application: builds the AppComponent (in BaseApplication) and sets up the routes, the
 * toasts and the shared context (AppContextHolder, which BaseUtils reads too).
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because BaseUtils.getContext() and FolderUtils.CACHE_WATER's static
        // initializer read the context from this holder.
        AppContextHolder.init(this);
        ToastUtils.init(this);
        ARouter.init(this);
    }

    @Override
    protected String baseUrl() {
        return Api.APP_DOMAIN;
    }
}
