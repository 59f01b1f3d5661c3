/*
 * Builds RecyclerView layout managers: vertical or horizontal lists that are not laid out in
 * reverse, and vertical grids with a column count chosen by the caller.
 */
package com.velvovan.kuiba_utils_library;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerUtils {

    /**
     * 创建垂直方向LinearLayoutManager
     * @param context
     * @return
     */
    public static LinearLayoutManager createVerticalLayoutManager(Context context) {
        // The false argument keeps items in normal order, so the first item appears at the top.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * 创建水平方向LinearLayoutManager
     * @param context
     * @return
     */
    public static LinearLayoutManager createHorizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * 创建GridLayoutManager
     * @param context
     * @param columnCount  列数
     * @return
     */
    public static GridLayoutManager createGridLayoutManager(Context context, int columnCount) {
        // GridLayoutManager requires a span count of at least 1, so a columnCount of zero or less
        // makes this constructor throw.
        return new GridLayoutManager(context, columnCount);
    }
}
