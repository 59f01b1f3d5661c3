/*
 * Shows a grid of watermark thumbnails, marks the later ones as VIP-only, and reports clicks with
 * that flag. Each bind reads the stored VIP state from preferences. It then decides from the
 * position whether the item is VIP and records that in isVips. It covers the thumbnail when a
 * non-VIP user views a VIP item. The image is loaded with Glide from a local path or a remote URL.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.WaterMaskResp;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import java.util.List;

public class PicWatermarkAdapter extends RecyclerView.Adapter<PicWatermarkAdapter.ViewHolder> {

    private Context context;
    private List<WaterMaskResp.ListBean> waterList;
    private OnItemClickListener onItemClickListener;
    /**
     * One flag per item, sized once from the list length in the constructor and filled in as rows
     * are bound.
     */
    private boolean[] isVips;

    /**
     * Read on every bind, so a change to the stored VIP state shows on the next rebind.
     */
    private PreferenceHelper kbSPUtilNew;


    public PicWatermarkAdapter(Context context, List<WaterMaskResp.ListBean> waterList) {
        this.context = context;
        this.waterList = waterList;
        isVips = new boolean[waterList.size()];
        kbSPUtilNew = new PreferenceHelper(context, "");
    }

    @Override
    public int getItemCount() {
        return waterList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        //是否为vip用户
        boolean isVip = kbSPUtilNew.getBoolean("isVip", false);
        // Indexes 0 to 5 are free and 6 onward are VIP. For example, position 5 gives false and
        // position 6 gives true.
        if (position > 5) {
            //vip水印
            isVips[position] = true;
        } else {
            isVips[position] = false;
        }
        //盖板是否显示
        if (isVips[position] && !isVip) {
            viewHolder.coverIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.coverIv.setVisibility(View.GONE);
        }
        //水印展示
        if (waterList.get(position).isLocalWater()) {
            Glide.with(context).load(waterList.get(position).getLocalWaterPath()).into(viewHolder.watermarkIv);
        } else {
            Glide.with(context).load(waterList.get(position).getImgUr()).into(viewHolder.watermarkIv);
        }
        // The listener must be set before the first click because it is called without a null
        // check. The position and flag are captured at bind time.
        viewHolder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(position, isVips[position]));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the root's layout params from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pic_watermask, null, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.watermarkIv)
        ImageView watermarkIv;
        @BindView(R.id.coverIv)
        ImageView coverIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, boolean isVip);
    }
}
