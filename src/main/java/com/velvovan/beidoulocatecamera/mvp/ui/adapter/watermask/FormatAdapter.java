/*
 * Lists format choices as text previews and colors the selected entry differently from the rest.
 * getColorId picks a color resource from the item's select flag and resolves it against the
 * adapter's context. convert sets the preview text and that color on the row.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.model.entity.other.FormatBean;

import java.util.List;

public class FormatAdapter extends BaseQuickAdapter<FormatBean, BaseViewHolder> {
    public FormatAdapter(List<FormatBean> data) {
        super(R.layout.rv_item_format, data);
    }

    private @ColorInt
    int getColorId(FormatBean item) {
        // Selected items take colorF16975 and unselected ones take color333333.
        @ColorRes int id = item.isSelect()
                ? R.color.colorF16975
                : R.color.color333333;
        return ContextCompat.getColor(getContext(), id);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormatBean item) {
        helper.setText(R.id.tv_format, item.getPreviewValue())
                .setTextColor(R.id.tv_format, getColorId(item));
    }
}
