// Stand-in for Android-PickerView: a vertical wheel of the adapter's items, the centre one highlighted; drag, fling or tap a row to pick.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The rows are drawn flat, five to the view, in fixed grey shades, whereas PickerView's WheelView
 * draws them on a curved drum.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCyclic = true;
    private int mDividerColor = 0xFFD5D5D5;
    private String mLabel = "";
    private int mCurrentItem;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    private final Scroller mScroller;
    private final int mTouchSlop, mMinFling, mMaxFling;
    private VelocityTracker mVelocityTracker;
    // item i is centred when mOffset == i * mItemHeight (any i when cyclic)
    private int mOffset;
    private float mDownY, mLastY;
    private boolean mDragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = (int) (mPaint.getTextSize() * 2.4f);
        mScroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mScroller.forceFinished(true);
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
        mScroller.forceFinished(true);
        mOffset = mCurrentItem * mItemHeight;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        setCurrentItem(mCurrentItem);
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    private int itemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private String itemText(int index) {
        return String.valueOf(mAdapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < itemsCount(); i++) {
            widest = Math.max(widest, mPaint.measureText(itemText(i) + mLabel));
        }
        int w = (int) widest + mItemHeight + getPaddingLeft() + getPaddingRight();
        int h = VISIBLE_ROWS * mItemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, cy - mItemHeight / 2f, getWidth(), cy - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, cy + mItemHeight / 2f, getWidth(), cy + mItemHeight / 2f, mPaint);
        int count = itemsCount();
        if (count == 0) return;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int first = (int) Math.floor((mOffset - cy) / mItemHeight) - 1;
        int last = (int) Math.ceil((mOffset + cy) / mItemHeight) + 1;
        for (int i = first; i <= last; i++) {
            if (!mCyclic && (i < 0 || i >= count)) continue;
            int index = Math.floorMod(i, count);
            float y = cy + i * mItemHeight - mOffset;
            boolean centre = Math.abs(y - cy) < mItemHeight / 2f;
            mPaint.setColor(centre ? 0xFF2A2A2A : 0xFFA8A8A8);
            String text = centre ? itemText(index) + mLabel : itemText(index);
            canvas.drawText(text, cx, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = mLastY = event.getY();
                mDragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) mDragging = true;
                if (mDragging) {
                    mOffset = clamp(mOffset - (int) (event.getY() - mLastY));
                    invalidate();
                }
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int end;
                if (!mDragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap picks the row under the finger
                    end = clamp(nearest(mOffset) + Math.round((event.getY() - getHeight() / 2f) / mItemHeight) * mItemHeight);
                    mScroller.startScroll(0, mOffset, 0, end - mOffset);
                } else {
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                    int velocity = (int) -mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFling) {
                        int max = mCyclic ? Integer.MAX_VALUE / 2 : (itemsCount() - 1) * mItemHeight;
                        int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                        mScroller.fling(0, mOffset, 0, velocity, 0, 0, min, max);
                        end = clamp(nearest(mScroller.getFinalY()));
                        mScroller.setFinalY(end);
                    } else {
                        end = clamp(nearest(mOffset));
                        mScroller.startScroll(0, mOffset, 0, end - mOffset);
                    }
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // The listener is told the new index at touch-up, before the settle scroll has
                // run. PickerView's WheelView reports the index only once the wheel has stopped.
                select(Math.floorMod(end / mItemHeight, itemsCount()));
                postInvalidateOnAnimation();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            postInvalidateOnAnimation();
        }
    }

    private int nearest(int offset) {
        return Math.round((float) offset / mItemHeight) * mItemHeight;
    }

    private int clamp(int offset) {
        return mCyclic ? offset : Math.max(0, Math.min(offset, (itemsCount() - 1) * mItemHeight));
    }

    private void select(int index) {
        if (index == mCurrentItem) return;
        mCurrentItem = index;
        if (mOnItemSelectedListener != null) mOnItemSelectedListener.onItemSelected(index);
    }
}
