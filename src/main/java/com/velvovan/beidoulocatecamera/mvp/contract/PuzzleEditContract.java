/*
 * PuzzleEdit MVP contract: the view owns the edit RelativeLayout and a bottom RecyclerView, opens
 * and closes the bottom area, and swaps images; the model declares nothing.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PuzzleEditContract {
    interface View extends IView {
        Activity getActivity();

        RecyclerView getPuzzleBottomRv();

        RelativeLayout getEditPuzzleRl();

        void openBottom();

        /**
         * Receives the image views and their RelativeLayout.LayoutParams as two separate lists
         * rather than as pairs.
         */
        void imagesShow(List<android.view.View> views, List<RelativeLayout.LayoutParams> layouts);

        void closeBottom();

        /**
         * Swaps the dragged image with the image under the raw screen point where it was dropped.
         */
        void changeImageLocate(int currentX, int currentY, android.view.View selectImage, android.view.View touchImage);
    }

    interface Model extends IModel {

    }
}
