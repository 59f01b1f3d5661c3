package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for Baidu's SDKInitializer (no SDK is served): the stand-ins need no setup.
 */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
