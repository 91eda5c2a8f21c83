/*
 * Attaches a small settings menu to an anchor view on the answer page. onCreate builds a rounded
 * card with one TextView per entry in ITEMS. Each tap passes the entry's index to the caller's
 * listener. Colours follow the skin in use when the menu is built.
 */
package com.cq1080.dfedu.home.answer.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.cq1080.dfedu.R;
import com.lxj.xpopup.core.AttachPopupView;

import skin.support.utils.SkinPreference;

/**
 * 答题页右上角的设置菜单：0 日间模式，1 夜间模式，2 字体放大，3 字体缩小。
 * It has no layout file (getImplLayoutId() is 0): its views are built in onCreate.
 */
public class AnswerQuestionSettingDialog extends AttachPopupView {

    /**
     * The array order fixes the index passed to itemClick, so reordering it changes what each
     * position means to the listener.
     */
    private static final String[] ITEMS = {"日间模式", "夜间模式", "字体放大", "字体缩小"};

    private final OnItemClickListener onItemClickListener;

    public AnswerQuestionSettingDialog(@NonNull Context context, OnItemClickListener itemClickListener) {
        super(context);
        this.onItemClickListener = itemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Read once when the menu is built, so the colours do not change while the menu stays
        // open.
        boolean night = "night".equals(SkinPreference.getInstance().getSkinName());
        Context context = getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(context, night ? R.color.card_bg_night : R.color.card_bg));
        background.setCornerRadius(ConvertUtils.dp2px(6));
        content.setBackground(background);
        // Taps on the menu's own padding must not reach the overlay, which dismisses.
        content.setClickable(true);
        int padding = ConvertUtils.dp2px(16);
        for (int i = 0; i < ITEMS.length; i++) {
            // A copy of i for each pass of the loop, because the click lambda can capture only an
            // effectively final local.
            int position = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setTextSize(15);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(ContextCompat.getColor(context, night ? R.color.text_main_night : R.color.text_main));
            // Horizontal padding is twice the 16 dp value and vertical padding is three quarters
            // of it, using integer division: with 48 px, the sides get 96 px and the top and
            // bottom get 24 + 12 = 36 px.
            item.setPadding(padding * 2, padding / 2 + padding / 4, padding * 2, padding / 2 + padding / 4);
            // Day/night closes the menu; the font buttons keep it open for repeated taps.
            item.setOnClickListener(v -> {
                // A null listener is allowed; the tap then only closes the menu, and only for
                // positions 0 and 1.
                if (onItemClickListener != null) onItemClickListener.itemClick(position);
                if (position < 2) dismiss();
            });
            content.addView(item);
        }
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
