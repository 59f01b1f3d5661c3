package com.velvovan.beidoulocatecamera.mvp.ui.adapter;

import com.velvovan.beidoulocatecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.watermask.WorkWmPreviewAdapter;

import java.util.List;

/**
 * The template grid of the camera's watermark popup (pop_mark): the work watermark previews.
 */
public class MarkAdapter extends WorkWmPreviewAdapter {
    /**
     * Adds nothing to WorkWmPreviewAdapter, so the popup's grid behaves exactly like the work
     * previews.
     */
    public MarkAdapter(List<WorkWmPreview> data) {
        super(data);
    }
}
