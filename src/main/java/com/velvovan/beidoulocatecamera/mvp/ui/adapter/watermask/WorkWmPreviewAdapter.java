/*
 * Shows work watermark previews as image tiles. Each tile has an edit overlay, and the overlay's
 * visibility follows the item's enable and select flags.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.WorkWmPreview;

import java.util.List;

public class WorkWmPreviewAdapter extends BaseQuickAdapter<WorkWmPreview, BaseViewHolder> {
    public WorkWmPreviewAdapter(List<WorkWmPreview> data) {
        super(R.layout.rv_item_work_wm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkWmPreview item) {

        // Both views are fetched by id from the recycled row each time, since the holder is the
        // library's generic BaseViewHolder.
        ImageView imageView = helper.getView(R.id.iv_universal);
        RelativeLayout editLayout = helper.getView(R.id.rl_edit);

        // The image comes from a resource id held by the item and loads through Glide with the
        // adapter's context.
        Glide.with(getContext()).load(item.getImageResId()).into(imageView);

        // The overlay shows only on a selected enabled item; a disabled item never shows it.
        if (item.isEnable()) {
            if (item.isSelect()) {
                editLayout.setVisibility(View.VISIBLE);
            } else {
                editLayout.setVisibility(View.GONE);
            }
        } else {
            editLayout.setVisibility(View.GONE);
        }
    }

}
