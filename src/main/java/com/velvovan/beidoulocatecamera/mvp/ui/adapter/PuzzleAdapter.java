/*
 * Shows puzzle template thumbnails and covers VIP templates for users without VIP. Each bind loads
 * the item's image URL with Glide. It then reads the stored VIP state from preferences and
 * compares it with the item's isvip value to show or hide the cover. Clicks report only the
 * position. The overload of notifyDataSetChanged swaps in a new list and refreshes every row.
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
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.PuzzleResp;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import java.util.List;

public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.ViewHolder> {

    private Context context;
    private List<PuzzleResp.Data> puzzleList;
    private OnItemClickListener onItemClickListener;
    private boolean isVip = false;

    private PreferenceHelper kbSPUtilNew;

    public PuzzleAdapter(Context context, List<PuzzleResp.Data> puzzleList) {
        this.context = context;
        this.puzzleList = puzzleList;
        kbSPUtilNew = new PreferenceHelper(context, "");
    }


    @Override
    public int getItemCount() {
        return puzzleList.size();
    }

    /**
     * Replaces the list reference before refreshing, so getItemCount and later binds read the new
     * list.
     */
    public void notifyDataSetChanged(List<PuzzleResp.Data> puzzleList) {
        this.puzzleList = puzzleList;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        Glide.with(context).load(puzzleList.get(position).getImgUrl()).into(viewHolder.puzzleIv);
        // Read fresh on each bind, so the cover reflects the current stored VIP state whenever a
        // row is rebound.
        boolean isVip = kbSPUtilNew.getBoolean("isVip", false);
        // An isvip value of exactly 1 marks a VIP template. Any other value leaves the item free.
        if (puzzleList.get(position).getIsvip() == 1 && !isVip) {
            viewHolder.coverIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.coverIv.setVisibility(View.GONE);
        }
        // The listener must be set before a click, since it is invoked without a null check.
        viewHolder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so XML layout params on the root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_puzzle, null, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.puzzleIv)
        ImageView puzzleIv;
        @BindView(R.id.coverIv)
        ImageView coverIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
