/*
 * Pairs each cameraview filter class with the label its row shows, and makes filter objects on
 * demand by reflection. newInstance gives a fresh Filter on each call, so a caller can chain or
 * change one without touching another. The constant order is the list order, so adding a filter
 * means placing its constant before MIRROR. MirrorFilter is the one filter defined here, as a
 * fragment shader on BaseFilter.
 */
package com.velvovan.beidoulocatecamera.app.filter.camera;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.NoFilter;
import com.otaliastudios.cameraview.filters.AutoFixFilter;
import com.otaliastudios.cameraview.filters.BlackAndWhiteFilter;
import com.otaliastudios.cameraview.filters.BrightnessFilter;
import com.otaliastudios.cameraview.filters.ContrastFilter;
import com.otaliastudios.cameraview.filters.CrossProcessFilter;
import com.otaliastudios.cameraview.filters.DocumentaryFilter;
import com.otaliastudios.cameraview.filters.DuotoneFilter;
import com.otaliastudios.cameraview.filters.FillLightFilter;
import com.otaliastudios.cameraview.filters.GammaFilter;
import com.otaliastudios.cameraview.filters.GrainFilter;
import com.otaliastudios.cameraview.filters.GrayscaleFilter;
import com.otaliastudios.cameraview.filters.HueFilter;
import com.otaliastudios.cameraview.filters.InvertColorsFilter;
import com.otaliastudios.cameraview.filters.LomoishFilter;
import com.otaliastudios.cameraview.filters.PosterizeFilter;
import com.otaliastudios.cameraview.filters.SaturationFilter;
import com.otaliastudios.cameraview.filters.SepiaFilter;
import com.otaliastudios.cameraview.filters.SharpnessFilter;
import com.otaliastudios.cameraview.filters.TemperatureFilter;
import com.otaliastudios.cameraview.filters.TintFilter;
import com.otaliastudios.cameraview.filters.VignetteFilter;

/**
 * The camera preview filters offered on the main screen, in the order of the filter list, with
 * the name each row shows. MIRROR stays last: it is not listed, it is chained with the chosen
 * filter when mirroring is on.
 */
public enum Filters {
    /**
     * Declared first, so ordinal 0 is the untouched preview.
     */
    NONE(NoFilter.class, "原图"),
    AUTO_FIX(AutoFixFilter.class, "自动"),
    BLACK_AND_WHITE(BlackAndWhiteFilter.class, "黑白"),
    BRIGHTNESS(BrightnessFilter.class, "明亮"),
    CONTRAST(ContrastFilter.class, "对比"),
    CROSS_PROCESS(CrossProcessFilter.class, "交叉"),
    DOCUMENTARY(DocumentaryFilter.class, "纪实"),
    DUOTONE(DuotoneFilter.class, "双色"),
    FILL_LIGHT(FillLightFilter.class, "补光"),
    GAMMA(GammaFilter.class, "伽马"),
    GRAIN(GrainFilter.class, "颗粒"),
    GRAYSCALE(GrayscaleFilter.class, "灰度"),
    HUE(HueFilter.class, "色相"),
    INVERT_COLORS(InvertColorsFilter.class, "反色"),
    LOMOISH(LomoishFilter.class, "LOMO"),
    POSTERIZE(PosterizeFilter.class, "色调分离"),
    SATURATION(SaturationFilter.class, "饱和"),
    SEPIA(SepiaFilter.class, "怀旧"),
    SHARPNESS(SharpnessFilter.class, "锐化"),
    TEMPERATURE(TemperatureFilter.class, "色温"),
    TINT(TintFilter.class, "着色"),
    VIGNETTE(VignetteFilter.class, "暗角"),
    MIRROR(MirrorFilter.class, "镜像");

    /**
     * newInstance calls this class's no-argument constructor, so every class listed here needs
     * one.
     */
    private final Class<? extends Filter> filterClass;
    private final String title;

    Filters(Class<? extends Filter> filterClass, String title) {
        this.filterClass = filterClass;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each call looks up the declared no-argument constructor and invokes it. Any reflective
     * failure ends in a NoFilter instead of an exception or null: a missing constructor, an
     * inaccessible or abstract class, or a constructor that throws (wrapped as
     * InvocationTargetException). A broken entry therefore shows the plain preview.
     */
    public Filter newInstance() {
        try {
            return filterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return new NoFilter();
        }
    }

    /**
     * Flips the frame left to right, as a front camera's preview looks.
     */
    public static class MirrorFilter extends BaseFilter {
        /**
         * Mirrors by sampling the input at 1 - x while keeping y. For example, the output pixel at
         * x = 0.2 reads the input pixel at x = 0.8.
         */
        @Override
        public String getFragmentShader() {
            // fragmentTextureCoordinateName is spliced in so the varying matches the name
            // BaseFilter declares. The external-image extension and samplerExternalOES are needed
            // to read a camera texture.
            return "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 " + fragmentTextureCoordinateName + ";\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vec2(1.0 - " + fragmentTextureCoordinateName + ".x, "
                    + fragmentTextureCoordinateName + ".y));\n"
                    + "}\n";
        }
    }
}
