/*
 * Lists watermark fields, each with a title, a content line and a select icon. The icon and
 * content depend on the item's select and final flags. convert combines the key, the content from
 * getContent and the icon from getSelectResId into one row.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water_item.BaseWmItem;

import java.util.List;

public class WmItemAdapter extends BaseQuickAdapter<BaseWmItem, BaseViewHolder> {
    public WmItemAdapter(List<BaseWmItem> data) {
        super(R.layout.rv_item_wm_item, data);
    }

    private String getContent(BaseWmItem item) {
        // An unselected item shows "已关闭" (closed) instead of its value.
        if (!item.isSelect()) return "已关闭";

        String value = item.getPreviewValue();
        // A selected item with no preview value shows the literal text "null" rather than an empty
        // line.
        return value == null ? "null" : value;
    }


    private int getSelectResId(BaseWmItem item) {
        // The final flag is checked first, so a final item shows select_ic_05 whatever its select
        // state.
        if (item.isFinal()) return R.mipmap.select_ic_05;
        return item.isSelect()
                ? R.mipmap.select_ic_02
                : R.mipmap.select_ic_03;
    }

    private void setVisibility(boolean visibility, View view) {
        RecyclerView.LayoutParams layoutParams =
                new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = !visibility ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = !visibility ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setVisibility(!visibility ? View.GONE : View.VISIBLE);
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseWmItem item) {
        helper.setText(R.id.tv_wm_item_title, item.getItemKey())
                .setText(R.id.tv_wm_item_content, getContent(item))
                .setImageResource(R.id.iv_select_btn, getSelectResId(item));
    }
}
