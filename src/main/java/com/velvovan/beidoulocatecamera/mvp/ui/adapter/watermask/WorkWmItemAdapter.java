/*
 * Shows plain strings in a caller-supplied layout, which must contain tv_wm_item_content because
 * each string is set there.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;

import java.util.List;

public class WorkWmItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkWmItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_wm_item_content, item);
    }
}
