/*
 * Gives every RecyclerView item a margin of space pixels on the left, right and top, but none
 * below.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.holder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 为列表项设置左、右、上间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With space 8, side-by-side items end up 16 pixels apart.
        outRect.left = space;
        outRect.right = space;
        outRect.top = space;
    }
}
