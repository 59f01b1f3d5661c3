package me.jessyan.rxerrorhandler.core;

import timber.log.Timber;

/**
 * Stand-in for RxErrorHandler's RxErrorHandler (the library is not served): the one place that
 * is told of every error a request subscriber receives; it logs it.
 */
public class RxErrorHandler {
    public void handleError(Throwable t) {
        Timber.w(t);
    }
}
