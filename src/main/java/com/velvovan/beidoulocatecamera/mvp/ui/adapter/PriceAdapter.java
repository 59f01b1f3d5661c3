/*
 * Renders VIP price plan cards. Each card has a plan label, a price, an original-price line and a
 * divider. Every one of these is styled from the item's isCheck flag.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.model.entity.VipPriceBean;

import java.util.List;

public class PriceAdapter extends BaseQuickAdapter<VipPriceBean.DataBean, BaseViewHolder> {
    public PriceAdapter(List<VipPriceBean.DataBean> data) {
        super(R.layout.price_item, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, VipPriceBean.DataBean item) {
        // A checked item gets the highlighted background. All text on it turns white, while
        // unchecked items use black.
        helper.setImageResource(R.id.price_bg,item.isCheck()?R.mipmap.vip_itemch:R.mipmap.vip_item);
        helper.setText(R.id.price_taocan,item.getMark());
        helper.setTextColor(R.id.price_taocan,item.isCheck()?Color.parseColor("#FFFFFF"):Color.parseColor("#000000"));
        // The price is prefixed with the yuan sign. For example, a price of 30 shows "￥30".
        helper.setText(R.id.price,"￥"+item.getPrice());
        helper.setTextColor(R.id.price,item.isCheck()?Color.parseColor("#FFFFFF"):Color.parseColor("#000000"));
        // The "原价" (original price) line shows getDiscount followed by "元". For example, 50 shows
        // "原价:50元".
        helper.setText(R.id.price_dis,"原价:"+item.getDiscount()+"元");
        helper.setTextColor(R.id.price_dis,item.isCheck()?Color.parseColor("#FFFFFF"):Color.parseColor("#000000"));
        // The divider follows the same white-or-black rule as the text.
        helper.setBackgroundColor(R.id.view_dis,item.isCheck()?Color.parseColor("#FFFFFF"):Color.parseColor("#000000"));

    }
}
