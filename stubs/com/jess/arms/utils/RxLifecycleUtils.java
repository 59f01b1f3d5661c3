package com.jess.arms.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Stand-in for MVPArms' RxLifecycleUtils (MVPArms is not served): ends a request's stream when
 * its screen (an activity or fragment, so a LifecycleOwner) is destroyed.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        // This stub stops only on destroy; MVPArms stops at the opposite lifecycle event.
        return upstream -> upstream.takeUntil(destroyed);
    }
}
