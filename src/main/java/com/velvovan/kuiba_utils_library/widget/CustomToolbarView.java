/*
 * A title bar view that inflates a fixed layout holding a title and a left and a right image
 * button, styled from XML attributes. The constructors that take attributes first read them into
 * fields, and then initView inflates the layout, finds the child views and applies those fields.
 * The setters called after construction change the child views directly. They silently do nothing
 * if a child was not found or the argument they need is null.
 */
package com.velvovan.kuiba_utils_library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvovan.kuiba_utils_library.R;

/**
 * 自定义titlebar
 */
public class CustomToolbarView extends RelativeLayout {

    private RelativeLayout rlRoot;
    private TextView tvTitle;
    private ImageView leftButton;
    private ImageView rightButton;

    /**
     * 0 means unset; initView then leaves the layout's own background in place.
     */
    private int bgColor;
    private int tvColor = Color.BLACK;
    /**
     * parseAttributes can replace this with null when the attribute is absent; TextView.setText
     * shows null as empty text.
     */
    private String tvContent = "";
    private int tvSize;
    /**
     * -1 means no icon; initView then hides the matching button.
     */
    private int leftArrowRes = -1;
    private int rightArrowRes = -1;

    /**
     * This constructor skips parseAttributes, so the title keeps the TextView's own text size, with
     * no background, and both buttons are hidden.
     */
    public CustomToolbarView(Context context) {
        super(context);
        initView(context);
    }

    public CustomToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initView, which reads the fields that this call fills.
        parseAttributes(context, attrs);
        initView(context);
    }

    public CustomToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parseAttributes(context, attrs);
        initView(context);
    }

    /**
     * 分析属性
     * @param context
     * @param attrs
     */
    public void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbarView);
        bgColor = typedArray.getColor(R.styleable.CustomToolbarView_toolbar_bg_color, 0);
        tvColor = typedArray.getColor(R.styleable.CustomToolbarView_toolbar_tv_color, Color.BLACK);
        // getString returns null when the attribute is missing, which overwrites the "" default.
        tvContent = typedArray.getString(R.styleable.CustomToolbarView_toolbar_tv_content);
        // Read in pixels; 0 when the attribute is absent.
        tvSize = typedArray.getDimensionPixelSize(R.styleable.CustomToolbarView_toolbar_tv_size, 0);
        leftArrowRes = typedArray.getResourceId(R.styleable.CustomToolbarView_toolbar_left_arrow, -1);
        rightArrowRes = typedArray.getResourceId(R.styleable.CustomToolbarView_toolbar_right_arrow, -1);
        // After recycle the TypedArray must not be read again, so every value is copied into a
        // field first.
        typedArray.recycle();
    }

    /**
     * 设置titlebar 左侧按钮点击事件
     * @param listener
     */
    public void setLeftViewClickListener(OnClickListener listener) {
        // A null listener is ignored, so this cannot clear a listener that was set before.
        if ((leftButton != null) && (listener != null)) {
            leftButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置titlebar 右侧按钮点击事件
     * @param listener
     */
    public void setRightViewClickListener(OnClickListener listener) {
        if ((rightButton != null) && (listener != null)) {
            rightButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置RlRoot背景颜色
     * @param color
     */
    public void setRlRootBgColor(int color) {
        if (rlRoot != null) {
            rlRoot.setBackgroundColor(color);
        }
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置标题字体大小
     * @param size
     */
    public void setTvSize(float size) {
        if (tvTitle != null) {
            // The size is taken as raw pixels, unlike TextView.setTextSize(float), which uses sp.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * 设置TitleBar的文字
     *
     * @param stringId
     */
    public void setTitle(int stringId) {
        if (tvTitle != null) {
            try {
                // An unknown id makes getString throw Resources.NotFoundException; it is caught
                // and logged, and the old title stays.
                tvTitle.setText(getResources().getString(stringId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化界面
     * @param context
     */
    public void initView(Context context) {
        // Attaches the layout's views as children of this view; the findViewById calls below
        // depend on these ids existing in that layout.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_titlebar, this, true);

        rlRoot = findViewById(R.id.rl_root);
        tvTitle = findViewById(R.id.toolbar_tv_title);
        leftButton = findViewById(R.id.toolbar_ib_left_btn);
        rightButton = findViewById(R.id.toolbar_ib_right_btn);

        // 0 is both the default and fully transparent, so it is taken to mean no color was set.
        if (bgColor != 0) {
            rlRoot.setBackgroundColor(bgColor);
        }
        tvTitle.setTextColor(tvColor);
        tvTitle.setText(tvContent);
        // A size of 0 is treated as unset, so the title keeps the TextView's own text size.
        if (tvSize != 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
        }

        if (leftArrowRes != -1) {
            leftButton.setImageResource(leftArrowRes);
        }
        if (rightArrowRes != -1) {
            rightButton.setImageResource(rightArrowRes);
        }

        // A button with no icon resource is GONE, so it takes no space and gets no clicks.
        leftButton.setVisibility(leftArrowRes != -1 ? View.VISIBLE : View.GONE);
        rightButton.setVisibility(rightArrowRes != -1 ? View.VISIBLE : View.GONE);
    }


}
