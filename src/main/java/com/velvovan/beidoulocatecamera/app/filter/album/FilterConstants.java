package com.velvovan.beidoulocatecamera.app.filter.album;

import com.velvovan.beidoulocatecamera.R;

/**
 * The photo mark's filters: filterName and filterIcon are parallel arrays, and index i is the
 * filter FilterType.filterType(i) makes.
 */
public class FilterConstants {
    /**
     * Keep both arrays the same length and order as the cases of FilterType.filterType; a new
     * filter needs an entry in all three.
     */
    public static final String[] filterName = {"原图", "黑白", "怀旧", "反色", "素描", "卡通",
            "浮雕", "像素", "暗角", "曝光"};

    public static final int[] filterIcon = {R.mipmap.filter_original, R.mipmap.filter_gray,
            R.mipmap.filter_sepia, R.mipmap.filter_invert, R.mipmap.filter_sketch, R.mipmap.filter_toon,
            R.mipmap.filter_emboss, R.mipmap.filter_pixel, R.mipmap.filter_vignette, R.mipmap.filter_exposure};
}
