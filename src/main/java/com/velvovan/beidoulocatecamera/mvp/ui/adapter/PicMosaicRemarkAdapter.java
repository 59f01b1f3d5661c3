/*
 * Adapter for the remark list. Each row loads the item's in-memory bitmap if it has one, otherwise
 * its picture path. It also binds an EditText whose every edit is written into the item's remark.
 * The watcher is kept in the EditText's tag so a recycled row can drop its previous item's watcher
 * before rebinding. Focus changes of any remark field go to one optional listener.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImageData;

import java.util.List;

/**
 * Rows of the remark screen: the picture, its remark (typed text goes straight into the row's
 * ImageData) and the move up, move down, remove and insert controls.
 */
public class PicMosaicRemarkAdapter extends BaseQuickAdapter<ImageData, BaseViewHolder> {
    /**
     * Optional; focus changes are ignored while it is null.
     */
    private OnEtFocusChangedListener mEtFocusChangedListener;

    public PicMosaicRemarkAdapter(List<ImageData> data) {
        super(R.layout.item_pic_mosaic_remark, data);
    }

    public void setEtFocusChangedListener(OnEtFocusChangedListener listener) {
        mEtFocusChangedListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageData item) {
        ImageView picIv = holder.getView(R.id.iv_pic);
        // An in-memory bitmap takes precedence over the picture path.
        Glide.with(getContext()).load(item.getBitmap() != null ? item.getBitmap() : item.getPicPath()).into(picIv);

        EditText remarkEt = holder.getView(R.id.et_remark);
        // A recycled row still carries the watcher of the item it showed before.
        TextWatcher old = (TextWatcher) remarkEt.getTag();
        // Removing the old watcher first stops the text set below from being written into that
        // earlier item's remark.
        if (old != null) {
            remarkEt.removeTextChangedListener(old);
        }
        // Runs before the new watcher is attached, so loading the stored remark does not write
        // back into the item.
        remarkEt.setText(item.getRemark());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setRemark(s.toString());
            }
        };
        remarkEt.addTextChangedListener(watcher);
        // Stored on the view so the next bind of this row can find it and remove it.
        remarkEt.setTag(watcher);
        // Replaces any earlier focus listener, since a view holds only one.
        remarkEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (mEtFocusChangedListener != null) {
                mEtFocusChangedListener.onFocusChanged(hasFocus);
            }
        });
    }

    public interface OnEtFocusChangedListener {
        void onFocusChanged(boolean hasFocus);
    }
}
