package com.velvovan.beidoulocatecamera.app.utils;

import android.app.Activity;

import com.xiaopo.flying.sticker.StickerView;

/**
 * Sets up the photo mark's sticker layer.
 */
public class StickerUtils {

    /**
     * Unlocks the sticker view, so the watermark sticker can be dragged into place.
     */
    public static void initSticker(Activity activity, StickerView stickerView) {
        // Only the lock changes; every other sticker setting stays as the layout set it.
        stickerView.setLocked(false);
    }
}
