package com.velvovan.beidoulocatecamera.app.utils;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers for presenters.
 */
public class RxUtils {

    /**
     * Works on an io thread and answers on the main thread; the screen shows its loading state
     * meanwhile, and the stream ends when the screen is destroyed.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // doOnSubscribe runs on the scheduler of the subscribeOn below it, the main thread, so
        // showLoading can touch views. The work still runs on io because the subscribeOn nearest
        // the source wins.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
