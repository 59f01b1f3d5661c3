package com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water;

import android.view.View;
import android.widget.TextView;

import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.TimeDateWmItem;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmItemAdapter;

/**
 * 工作水印模板解析完成结果
 */
public interface WorkWmParsingResult {

    /**
     * 水印模板的View解析结果
     * @param wmView
     */
    default void onResultWmView(View wmView) {
    }

    /**
     * 需要动态显示时间的View的结果
     * @param tvTime
     */
    default void onResultTimeView(TextView tvTime, TimeDateWmItem timeDateWmItem) {
    }

    /**
     * WorkWmItemAdapter 的解析结果
     * @param adapter
     */
    default void onResultWmItemAdapter(WorkWmItemAdapter adapter) {
    }

    /**
     * WorkWmItemAdapter 的解析结果
     * @param adapter
     */
    default void onResultWmItemAdapter2(WorkWmItemAdapter adapter) {
    }

}
