package com.cq1080.dfedu.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

/**
 * ViewPager that takes the height of the page on show unless the parent fixes its height; its
 * background follows the skin library.
 */
public class AutoHeightViewPager extends ViewPager implements SkinCompatSupportable {

    private final SkinCompatBackgroundHelper skinCompatBackgroundHelper = new SkinCompatBackgroundHelper(this);

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        skinCompatBackgroundHelper.loadFromAttributes(attrs, 0);
        skinCompatBackgroundHelper.applySkin();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Child order does not follow item order, so the page is found by where it is laid out.
        // When no page is found, view is null and the height becomes 0 unless the spec is EXACTLY.
        View view = findShownChild();
        if (view != null) {
            view.measure(widthMeasureSpec, heightMeasureSpec);
        }

        // Width is kept from super; only the height is replaced.
        setMeasuredDimension(getMeasuredWidth(), measureHeight(heightMeasureSpec, view));
    }

    private View findShownChild() {
        // The current item's page is laid out one page width plus margin per item from the left,
        // also while a scroll to it is still running.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int center = getPaddingLeft() + getCurrentItem() * (width + getPageMargin()) + width / 2;
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            if (child.getRight() > child.getLeft() && child.getLeft() <= center && center < child.getRight()) {
                return child;
            }
            if (first == null) {
                // Before the first layout the current page is the first page added.
                first = child;
            }
        }
        return first;
    }

    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);//控制子View如何测量
        int size = MeasureSpec.getSize(measureSpec);//提供了父View对其的大小限制
        switch (mode) {
            case MeasureSpec.EXACTLY://match_parent/某个数值，无法使用外部视图大小
                result = size;
                break;
            case MeasureSpec.AT_MOST://wrap_content/match_parent,使用外部视图大小
            case MeasureSpec.UNSPECIFIED:
                // AT_MOST and UNSPECIFIED both use the child's height; AT_MOST then caps it, e.g.
                // child 800 with limit 600 gives 600.
                result = view != null ? view.getMeasuredHeight() : 0;
                if (mode == MeasureSpec.AT_MOST) {
                    result = Math.min(result, size);
                }
                break;
        }
        return result;
    }

    public void measeureView(View child) {
        int wMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int hMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(wMeasureSpec, hMeasureSpec);
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
    }

    @Override
    public void applySkin() {
        // Field initializers run only after the ViewPager constructor returns, so a call made
        // during super construction would see null here.
        if (skinCompatBackgroundHelper != null) {
            skinCompatBackgroundHelper.applySkin();
        }
    }

}
