package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.filter.camera.Filters;

import java.util.List;

/**
 * Camera filters, one row per position: row p shows filter p of its array. isVips marks the rows
 * only members may apply (all but the first FREE ones); positionIndex is the applied row.
 */
public class FilterAdapter extends BaseQuickAdapter<Filters[], BaseViewHolder> {
    private static final int FREE = 4;
    public boolean[] isVips;
    public int positionIndex = 0;

    public FilterAdapter(List<Filters[]> data) {
        super(R.layout.pop_filter_item, data);
        // Sized once from the list given here; rows added to the data later have no entry and
        // would index past the end.
        isVips = new boolean[data.size()];
        // With FREE = 4 and 10 filters, rows 4 to 9 are VIP and rows 0 to 3 are free; with four or
        // fewer filters, no row is VIP.
        for (int i = FREE; i < isVips.length; i++) {
            isVips[i] = true;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Filters[] item) {
        int position = helper.getLayoutPosition();
        // Row p reads entry p of its own array, so each array needs at least p + 1 entries.
        helper.setText(R.id.filter_name, item[position].getTitle());
        helper.setGone(R.id.filter_vip, !isVips[position]);
        helper.getView(R.id.filter_name).setSelected(position == positionIndex);
    }
}
