// Stand-in for StateLayout: a FrameLayout that swaps its content children for a centered empty-state text and back.
package com.drake.statelayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class StateLayout extends FrameLayout {
    private TextView emptyView;
    private final Map<View, Integer> hidden = new HashMap<>();

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        for (Map.Entry<View, Integer> e : hidden.entrySet()) {
            e.getKey().setVisibility(e.getValue());
        }
        hidden.clear();
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void showEmpty() {
        showEmpty(null);
    }

    public void showEmpty(Object tag) {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setTextColor(Color.GRAY);
            emptyView.setGravity(Gravity.CENTER);
            addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != emptyView && !hidden.containsKey(child)) {
                hidden.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        // The tag becomes the empty-state text in this stub; the library instead inflates its
        // configured empty layout and passes the tag on to its empty-state callback.
        emptyView.setText(tag == null ? "暂无数据" : tag.toString());
        emptyView.setVisibility(VISIBLE);
    }
}
