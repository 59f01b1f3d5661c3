/*
 * Turns a position from the album filter list into a new GPUImage filter object on every call, so
 * two images never share one filter instance. The switch is the only link between a position and
 * its filter; the names and icons in FilterConstants must keep the same order.
 */
package com.velvovan.beidoulocatecamera.app.filter.album;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Makes the GPUImage filter of a position in FilterConstants' lists; 0 (and any unknown
 * position) is the plain filter that leaves the photo as it is.
 */
public class FilterType {

    /**
     * Positions 1 to 9 each get their own filter class; a negative or too-large position does not
     * throw but drops to the default.
     */
    public static GPUImageFilter filterType(int position) {
        switch (position) {
            case 1:
                return new GPUImageGrayscaleFilter();
            case 2:
                return new GPUImageSepiaToneFilter();
            case 3:
                return new GPUImageColorInvertFilter();
            case 4:
                return new GPUImageSketchFilter();
            case 5:
                return new GPUImageToonFilter();
            case 6:
                return new GPUImageEmbossFilter();
            case 7:
                return new GPUImagePixelationFilter();
            case 8:
                return new GPUImageVignetteFilter();
            case 9:
                // Exposure is the only filter built with an argument; 1.0f goes to its constructor
                // instead of the no-argument one.
                return new GPUImageExposureFilter(1.0f);
            default:
                // Covers 0 and every other unmatched value, for example 10 or -1, and gives the
                // pass-through filter.
                return new GPUImageFilter();
        }
    }
}
