/*
 * A FrameLayout whose children can be dragged with ViewDragHelper, except those whose ids were
 * added through addProhibitDrag. During a drag, a child is held inside the padded bounds of
 * mImageView, or inside the group's own padded area when mImageView is null. On release, the child
 * is clamped into the group's size and animated there, with computeScroll driving the animation.
 * The drop position is kept and applied again after every layout, so a relayout does not move the
 * child back.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * 子View可拖拽
 */
public class SubViewDraggedViewGroup extends FrameLayout {

    /**
     * The value -1 means no child has been released yet; once a drop position exists, the normal
     * layout is followed by moving the released child back to it, so it cannot snap back.
     */
    private int finalLeft = -1;
    private int finalTop = -1;
    /**
     * Only the most recently released child has its drop position restored on layout.
     */
    private View mReleasedChild;

    private ViewDragHelper dragHelper;
    /**
     * Ids of children that can never be captured for dragging.
     */
    private Set<Integer> prohibitDragChildViewIdSet = new HashSet<>();

    private View mImageView;

    public SubViewDraggedViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View view, int i) {
                // Any child whose id is not in the set can be captured.
                return !prohibitDragChildViewIdSet.contains(view.getId());
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                int moveTop = getMoveTop();
                int moveBottom = getMoveBottom(child.getHeight());

                // With moveTop 20 and moveBottom 300, a proposed top of 5 becomes 20 and one of
                // 400 becomes 300.
                return Math.min(Math.max(top, moveTop), moveBottom);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int moveLeft = getMoveLeft();
                int moveRight = getMoveRight(child.getWidth());

                return Math.min(Math.max(left, moveLeft), moveRight);
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // This is the free height around the child, which the helper uses to judge whether
                // a vertical drag has started.
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            private int getMoveTop() {
                if (mImageView != null) {
                    return mImageView.getTop() + mImageView.getPaddingTop();
                } else {
                    return getPaddingTop();
                }
            }

            private int getMoveLeft() {
                if (mImageView != null) {
                    return mImageView.getLeft() + mImageView.getPaddingLeft();
                } else {
                    return getPaddingLeft();
                }
            }

            // The lowest allowed top value: bottom edge 500, child height 100 and bottom padding
            // 10 give 390.
            private int getMoveBottom(int height) {
                if (mImageView != null) {
                    return mImageView.getBottom() - height - mImageView.getPaddingBottom();
                } else {
                    return getHeight() - height - getPaddingBottom();
                }
            }

            private int getMoveRight(int width) {
                if (mImageView != null) {
                    return mImageView.getRight() - width - mImageView.getPaddingRight();
                } else {
                    return getWidth() - width - getPaddingRight();
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);

                int width = releasedChild.getWidth();
                int height = releasedChild.getHeight();

                int left = releasedChild.getLeft();
                int top = releasedChild.getTop();
                mReleasedChild = releasedChild;

                // These limits come from the group's own size rather than mImageView. For example,
                // with a height of 600 and a child 100 tall released at top 550, finalTop becomes
                // 500.
                finalTop = top < 0 ? 0 : top;
                finalLeft = left < 0 ? 0 : left;

                if (finalTop + height > getHeight()) {
                    finalTop = getHeight() - height;
                }
                if (finalLeft + width > getWidth()) {
                    finalLeft = getWidth() - width;
                }

                // This only starts the settle animation; computeScroll carries it forward frame by
                // frame.
                dragHelper.settleCapturedViewAt(finalLeft, finalTop);

                invalidate();
            }
        });
    }

    public void addProhibitDrag(int... ids) {
        if (prohibitDragChildViewIdSet == null) {
            prohibitDragChildViewIdSet = new HashSet<>();
        }

        for (int id : ids) {
            prohibitDragChildViewIdSet.add(id);
        }
    }

    @Override
    public void computeScroll() {
        // Each call moves the settling child one step, and invalidating keeps frames coming until
        // the helper reports it has finished.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether a gesture that starts over a child is taken from that child
        // as a drag.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is fed to the helper, and returning true keeps the rest of the gesture
        // coming here.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);

    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);

        // Removing any child drops the stored position, so a later layout no longer offsets the
        // old released child.
        finalLeft = -1;
        finalTop = -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout has already placed children at their FrameLayout positions, so the
        // released child is moved by the difference back to where it was dropped.
        if (!(finalLeft == -1 && finalTop == -1)) {
            mReleasedChild.offsetLeftAndRight(finalLeft - mReleasedChild.getLeft());
            mReleasedChild.offsetTopAndBottom(finalTop - mReleasedChild.getTop());
        }
    }

}
