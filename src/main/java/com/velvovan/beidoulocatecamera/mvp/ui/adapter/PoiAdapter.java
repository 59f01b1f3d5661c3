/*
 * Lists map search results, one row per point of interest, with its name and a detail line made of
 * distance and address.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import android.annotation.SuppressLint;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    public PoiAdapter(List<PoiInfo> data) {
        super(R.layout.poi_item, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert( BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.poi_name,item.getName());
        // The distance is followed by "m·" and then the address. For example, distance 120 and
        // address "Main St" give "120m·Main St".
        helper.setText(R.id.poi_detail,item.getDistance()+"m·"+item.getAddress());
    }
}
