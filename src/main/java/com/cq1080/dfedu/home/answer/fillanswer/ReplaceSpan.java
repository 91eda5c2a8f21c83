/*
 * Draws one blank of a fill-in question in place of the characters it covers. getSize reports the
 * blank's width for layout, and draw puts the filled answer centred over an underline. Both build
 * their paint with paintOf and their width with widthOf. The measured width and the drawn width
 * therefore agree as long as text and textSize don't change in between. When SpansManager changes
 * them, it sets the text on the view again so the blank is measured anew.
 */
package com.cq1080.dfedu.home.answer.fillanswer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 填空题中的一个空：画一条下划线，填入答案后把答案写在线上。
 * The blank is as wide as "____" or the expected answer, whichever is wider, so a filled answer
 * never overflows its line.
 */
public class ReplaceSpan extends ReplacementSpan {

    private static final String BLANK = "____";

    private final String widthText;
    /**
     * Stays empty until setText, and while empty only the underline is drawn.
     */
    private String text = "";
    private int textColor;
    private int lineColor;
    private float textSize;

    public ReplaceSpan(String expected) {
        this.widthText = expected == null ? "" : expected;
    }

    void setText(String text) {
        this.text = text == null ? "" : text;
    }

    void setColor(int textColor, int lineColor) {
        this.textColor = textColor;
        this.lineColor = lineColor;
    }

    void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    private TextPaint paintOf(Paint paint) {
        TextPaint p = new TextPaint(paint);
        // The span draws its own line, so an underline carried in from the surrounding paint is
        // switched off.
        p.setUnderlineText(false);
        // A textSize of 0 means it was never set, and the blank then keeps the size of the
        // surrounding text.
        if (textSize > 0) p.setTextSize(textSize);
        return p;
    }

    private float widthOf(TextPaint p) {
        // The width also includes the typed answer and half the text size as padding. At 48px
        // text, if the widest of the three strings measures 120px, the blank is 144px.
        float pad = p.getTextSize() / 2;
        return Math.max(p.measureText(BLANK), Math.max(p.measureText(widthText), p.measureText(text))) + pad;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        TextPaint p = paintOf(paint);
        // Font metrics come from the span's own paint, so the line height follows textSize when it
        // is set.
        if (fm != null) p.getFontMetricsInt(fm);
        return Math.round(widthOf(p));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        TextPaint p = paintOf(paint);
        float width = widthOf(p);
        if (!text.isEmpty()) {
            p.setColor(textColor);
            // The answer is centred in the blank. With width 144 and a 60px answer, drawing starts
            // at x + 42.
            canvas.drawText(text, x + (width - p.measureText(text)) / 2, y, p);
        }
        p.setColor(lineColor);
        // The stroke is 1/16 of the text size but never under 1px. At 48px text it is 3px.
        p.setStrokeWidth(Math.max(1f, p.getTextSize() / 16));
        // The line sits half a descent below the baseline, so it stays under the answer's letters.
        float lineY = y + p.descent() / 2;
        canvas.drawLine(x, lineY, x + width, lineY, p);
    }

    public interface OnClickListener {
        void OnClick(TextView tv, int position, ReplaceSpan span);
    }
}
