/*
 * Converts dp and sp to whole pixels.
 */
package com.velvovan.beidoulocatecamera.app.utils.watermask;

import android.content.Context;

import com.velvovan.beidoulocatecamera.app.utils.filter.BaseUtils;
import com.velvovan.kuiba_utils_library.DensityUtils;

/**
 * dp and sp to pixels, with the given context or the application's.
 */
public class DensityUtil {

    public static int dip2px(float dpValue) {
        return DensityUtils.dpToPx(dpValue);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For example,
     * 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Uses scaledDensity, so the user's font size setting changes the result.
     */
    public static int sp2px(float spValue) {
        final float fontScale = BaseUtils.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
