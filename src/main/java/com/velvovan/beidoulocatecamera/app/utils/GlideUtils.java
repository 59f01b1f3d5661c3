/*
 * Loads images into an ImageView through Glide; each static method builds one request chain from
 * the given context and source object. The methods differ only in placeholder, caching,
 * transformation and transition options. Glide.with(context) binds each request to that context's
 * lifecycle. into(imageView) replaces whatever request the view held before, so calling several of
 * these methods on one view keeps only the last.
 */
package com.velvovan.beidoulocatecamera.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velvovan.beidoulocatecamera.R;

// 图片加载
public class GlideUtils {
    /**
     * 加载图片，加载过程中显示占位图
     *
     * @param context   上下文
     * @param obj       数据
     * @param imageView 图片控件
     */
    public static void loadImg(Context context, Object obj, ImageView imageView) {
        // pic_loading is shown from the call until the decoded image arrives, and the load uses
        // Glide's default memory and disk caching.
        Glide.with(context)
                .load(obj)
                .placeholder(R.mipmap.pic_loading)
                .into(imageView);
    }

    /**
     * 跳过内存缓存和磁盘缓存加载图片
     *
     * @param context   上下文
     * @param obj       数据
     * @param imageView 图片控件
     */
    public static void loadImgSkipCache(Context context, Object obj, ImageView imageView) {
        // Bypassing both caches makes every call decode the source again, so a file rewritten at
        // the same path shows its new content instead of a cached copy. The cost is a full fetch
        // and decode on each call.
        Glide.with(context)
                .load(obj)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Applies GlideRoundTransform with the given radius to the image as decoded, without cropping
     * first, and shows the loading placeholder meanwhile.
     */
    public static void cornerTransform(Context context, Object obj, ImageView imageView, int radius) {
        Glide.with(context)
                .load(obj)
                .transform(new GlideRoundTransform(radius))
                .placeholder(R.mipmap.pic_loading)
                .into(imageView);
    }

    //居中裁剪后加圆角
    public static void cornerTransform4(Context context, Object obj, ImageView imageView, int radius) {
        // CenterCrop runs before the corner transform, so the rounding lands on the cropped bitmap
        // whose edges match the view; in the other order the crop could cut the rounded corners
        // away.
        Glide.with(context)
                .load(obj)
                .transform(new CenterCrop(), new GlideRoundTransform(radius))
                .placeholder(R.mipmap.pic_loading)
                .into(imageView);
    }

    /**
     * 自定义 圆角
     *
     * @param context   上下文
     * @param obj       数据
     * @param imageView 图片控件
     * @param radius    圆角的大小
     */
    public static void cornerTransform2(Context context, Object obj, ImageView imageView, int radius) {
        // Uses the same transform as cornerTransform but sets no placeholder, so the view keeps
        // its previous content until the rounded image is ready.
        Glide.with(context)
                .load(obj)
                .transform(new GlideRoundTransform(radius))
                .into(imageView);
    }

    /**
     * 带Placeholder、不使用磁盘缓存，居中裁剪后加圆角
     * CenterCrop : 把图片居中，按照原来的比例拉伸，直到完全覆盖 View，会导致 View 无法完全显示图片。ImageView 的 ScaleType 参数是 CENTER_CROP 时，加载的图片就是这个效果。
     *
     * @param context   上下文
     * @param obj       数据
     * @param imageView 图片控件
     * @param radius    圆角的大小
     */
    public static void cornerTransform3(Context context, Object obj, ImageView imageView, int radius) {
        // With disk caching off, each load re-reads the source, while the transformed result can
        // still be served from the memory cache.
        Glide.with(context).load(obj)
                // 是否禁用图片的内存缓存。
                .skipMemoryCache(false)
                // 配置设置图片在硬盘中的存储方式。
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.pic_loading)
                // 矩阵转换
                .transform(new CenterCrop(), new GlideRoundTransform(radius)) //设置圆角大小
                .into(imageView);
    }

    /**
     * 空实现，不加载任何内容
     *
     * @param context   上下文
     * @param obj       数据
     * @param imageView 图片控件
     */
    public static void loadGif(Context context, Object obj, ImageView imageView) {
    }

    //淡入淡出的动画效果
    public static void loadImgFade(Context context, Object obj, ImageView imageView) {
        // withCrossFade fades the loaded drawable in rather than swapping it in at once.
        Glide.with(context)
                .load(obj)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Loads path at a square target of overSize by overSize pixels, with default_2_ic shown both
     * while loading and on failure. options is applied last, so any option it sets explicitly
     * replaces the error, placeholder or size set above.
     */
    public static void loadPicMosaicRemarkIc(Context context,
                                             String path,
                                             int overSize,
                                             RequestOptions options, ImageView imageView) {
        Glide.with(context)
                .load(path)
                //加载失败时显示默认图
                .error(R.mipmap.default_2_ic)
                .placeholder(R.mipmap.default_2_ic)
                .override(overSize)
                .apply(options)
                .into(imageView);
    }
}
