/*
 * RecyclerView adapter for a row of picture filters. Each item shows its bean's image resource and
 * name, with the entry at positionIndex in the accent colour and the others in white. Positions
 * above 5 count as VIP, and their cover shows unless the stored isVip preference is true. A click
 * passes the view, position and VIP flag to the registered listener. Choosing the filter and
 * updating positionIndex are left to the caller.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.model.entity.PicFilterBean;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import java.util.List;

/**
 * The photo mark's filter row: icon and name, the chosen one (positionIndex) in the accent colour.
 * As in PicWatermarkAdapter, items after index 5 are VIP-only and carry a cover unless the stored
 * "isVip" flag is set.
 */
public class PicFilterAdapter extends RecyclerView.Adapter<PicFilterAdapter.ViewHolder> {

    /**
     * Index of the highlighted entry; changing it shows on screen only once the caller rebinds the
     * rows.
     */
    public int positionIndex = 0;
    private Context context;
    private List<PicFilterBean> filterList;
    private OnItemClickListener onItemClickListener;
    /**
     * Read on every bind, so a change to the stored isVip flag appears the next time a row is
     * rebound.
     */
    private PreferenceHelper kbSPUtilNew;

    public PicFilterAdapter(Context context, List<PicFilterBean> filterList) {
        this.context = context;
        this.filterList = filterList;
        kbSPUtilNew = new PreferenceHelper(context, "");
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return filterList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pic_filter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions start at 0, so indexes 6 and up are VIP; in a list of 8, only entries 6 and 7
        // are.
        boolean isVip = position > 5;
        PicFilterBean bean = filterList.get(position);
        holder.filterIv.setImageResource(bean.getPicResources());
        holder.nameTv.setText(bean.getName());
        holder.nameTv.setTextColor(ContextCompat.getColor(context, position == positionIndex ? R.color.colorAccent : R.color.white));
        // Members never see the cover, and non-VIP entries never get one.
        holder.coverIv.setVisibility(isVip && !kbSPUtilNew.getBoolean("isVip", false) ? View.VISIBLE : View.GONE);
        // The bound position is captured in the lambda, so after items move a row must be rebound
        // for its click to report the current index.
        holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position, isVip));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView filterIv;
        ImageView coverIv;
        TextView nameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            filterIv = itemView.findViewById(R.id.filter_iv);
            coverIv = itemView.findViewById(R.id.filter_cover);
            nameTv = itemView.findViewById(R.id.filter_name);
        }
    }

    /**
     * Receives the VIP flag so the caller can gate the filter without repeating the position rule.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean isVip);
    }
}
