/*
 * Binds each BaseItem to a row showing its title, its value or the fallback from
 * getValueOrDefault, and the select control's state.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.BaseItem;

import java.util.List;

/**
 * Rows of the header editor: the select control, the item's name and its value.
 */
public class PicOtherInfoAdapter extends BaseQuickAdapter<BaseItem, BaseViewHolder> {

    public PicOtherInfoAdapter(List<BaseItem> data) {
        super(R.layout.item_pic_other_info, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseItem item) {
        holder.setText(R.id.tv_item_title, item.getTitle());
        holder.setText(R.id.tv_item_value, item.getValueOrDefault());
        // Only the selected state is set here; the adapter attaches no click handling to the
        // control.
        holder.getView(R.id.iv_select_btn).setSelected(item.isSelect());
    }
}
