package com.velvovan.kuiba_utils_library;

/**
 * 像素工具类
 */
public class DensityUtils {

    /**
     * dp转成px
     * @param dp
     * @return
     */
    public static int dpToPx(float dp) {
        return convertDpToPx(dp);
    }

    /**
     * dp转成px
     * @param dp
     * @return
     */
    public static int convertDpToPx(float dp) {
        // Requires AppContextHolder to hold a context before the first conversion.
        float factor = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 10dp at density 1.5 gives 15.5
        // and so 15.
        return (int) (dp * factor + 0.5f);
    }
}
