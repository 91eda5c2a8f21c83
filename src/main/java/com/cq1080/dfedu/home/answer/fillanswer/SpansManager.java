/*
 * Turns a question stem into TextView text whose "____" runs are tappable blanks. doFillBlank must
 * run first, because it builds builder and the spans list. For each blank it adds a ReplaceSpan
 * for drawing and a ClickableSpan over the same range, which reports the blank's position and span
 * to the listener. setData, setSpanColor and setTestSize then change the listed spans; setData and
 * setTestSize set builder on the view again so it is re-measured. Calling doFillBlank again
 * replaces every blank and restarts positions at 0.
 */
package com.cq1080.dfedu.home.answer.fillanswer;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.cq1080.dfedu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 把题干里的 "____" 换成可点击的空（ReplaceSpan），并负责填入答案、颜色和字号。
 */
public class SpansManager {

    private static final String BLANK = "____";

    private final ReplaceSpan.OnClickListener listener;
    private final TextView textView;
    private final List<ReplaceSpan> spans = new ArrayList<>();
    private SpannableStringBuilder builder;

    public SpansManager(ReplaceSpan.OnClickListener listener, TextView textView) {
        this.listener = listener;
        this.textView = textView;
    }

    /**
     * Every "____" in text becomes blank i, in order; answers.get(i) only sizes blank i. A run of
     * eight underscores gives two blanks.
     */
    public void doFillBlank(String text, List<String> answers) {
        // Clearing first makes positions restart at 0 for the new text.
        spans.clear();
        builder = new SpannableStringBuilder(text);
        int from = 0;
        int index;
        while ((index = text.indexOf(BLANK, from)) != -1) {
            // Taken before the add, so position equals this span's index in spans. The click
            // handler captures it, and setData accepts the same index.
            int position = spans.size();
            // With no answers list or too short a list, the blank is sized by "____" alone.
            ReplaceSpan span = new ReplaceSpan(answers != null && position < answers.size() ? answers.get(position) : null);
            spans.add(span);
            builder.setSpan(span, index, index + BLANK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) listener.OnClick(textView, position, span);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                }
            }, index, index + BLANK.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after this blank. Five underscores therefore give one blank, and
            // the fifth stays as text.
            from = index + BLANK.length();
        }
        // Day colours are applied here; call setSpanColor(true) afterwards for night mode.
        setSpanColor(false);
        // LinkMovementMethod is what routes taps to the ClickableSpans. The transparent highlight
        // stops a tapped blank from being tinted.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(builder);
    }

    /**
     * Writes answer into blank index; an index without a blank is ignored.
     */
    public void setData(String answer, TextView tv, int index) {
        if (index < 0 || index >= spans.size()) return;
        // Setting builder on tv again makes the spans measure themselves anew, so a longer answer
        // widens its blank.
        spans.get(index).setText(answer);
        tv.setText(builder);
    }

    public void setSpanColor(boolean night) {
        int textColor = ContextCompat.getColor(textView.getContext(), R.color.blue_check);
        int lineColor = ContextCompat.getColor(textView.getContext(), night ? R.color.text_main_night : R.color.text_main);
        for (ReplaceSpan span : spans) {
            span.setColor(textColor, lineColor);
        }
        // Colour doesn't change any width, so a redraw is enough here and no new layout is needed.
        textView.invalidate();
    }

    /**
     * The answers are drawn at 16dp times scale, the size the answer pages give the question text.
     */
    public void setTestSize(float scale) {
        // At density 3, dp2px(16) is 48px, so a scale of 1.25 gives 60px answers.
        float size = ConvertUtils.dp2px(16) * scale;
        for (ReplaceSpan span : spans) {
            span.setTextSize(size);
        }
        // Setting builder again re-measures the blanks at the new size. Before doFillBlank,
        // builder is null and there are no spans to resize.
        if (builder != null) textView.setText(builder);
    }
}
