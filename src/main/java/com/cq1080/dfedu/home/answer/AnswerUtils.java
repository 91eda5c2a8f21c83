/*
 * Builds styled text from a list of analysis pieces. BLANK adds a line break, TEXT adds plain text
 * and STRONG_TEXT adds bold text. IMAGE adds a five-character "<img>" marker and stores the
 * image's content in imgList in order. Once the text is built, each marker gets an ImageSpan that
 * draws a fixed icon, plus a ClickableSpan that opens an image viewer over all collected images,
 * starting at that image.
 */
package com.cq1080.dfedu.home.answer;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.home.answer.data.AnswerAnalysisData;
import com.lxj.xpopup.XPopup;
import com.belnorex.common.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AnswerUtils {
    /**
     * The list must not be null, since it is iterated directly. The click spans only react when
     * the TextView showing the result has a link movement method.
     */
    public static SpannableStringBuilder resolveText(Context context, List<AnswerAnalysisData> list) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // end tracks the builder's length, so each bold span starts at the right offset. For
        // example, TEXT "ab" then STRONG_TEXT "cd" gives end 2, and the bold span covers 2 to 4.
        int end = 0;
        int imageCount = 0;
        List<String> imgList = new ArrayList<>();
        for (AnswerAnalysisData data :
                list) {
            String type = data.getType();
            String content = data.getContent();
            // A piece with an empty type or empty content is skipped, even for BLANK; unknown
            // types fall through the switch and add nothing.
            if (StringUtils.isEmpty(type) || StringUtils.isEmpty(content)) continue;
            switch (type) {
                case "BLANK":
                    stringBuilder.append("\n");
                    end += 1;
                    break;
                case "TEXT":
                    stringBuilder.append(content).setSpan(null, 0,
                            content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    end += content.length();
                    break;
                case "STRONG_TEXT":
                    stringBuilder.append(content).setSpan(new StyleSpan(Typeface.BOLD), end,
                            end + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    end += content.length();
                    break;
                case "IMAGE":
                    // placeholder later replaced by a clickable image span
                    stringBuilder.append("<img>");
                    imgList.add(content);
                    // 5 is the length of "<img>".
                    end += 5;
                    imageCount += 1;
                    break;
            }
        }
        if (imageCount > 0) {
            String charIndex = stringBuilder.toString();
            char[] image = charIndex.toCharArray();
            List<Integer> index = new ArrayList<>();
            for (int i = 0; i < image.length; i++) {
                // Markers are found in text order, so the i1-th marker is paired with the i1-th
                // image in imgList.
                if (charIndex.startsWith("<img>", i)) {
                    index.add(i);
                }
            }
            for (int i1 = 0; i1 < index.size(); i1++) {
                int imgIndex = index.get(i1);
                Drawable imgDrawable;
                // With a null context, or if the icon cannot be loaded, no spans are set and the
                // "<img>" marker stays as visible text.
                if (context != null) {
                    imgDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_question_analysis_img);
                    if (imgDrawable != null) {
                        final int finalIndex = i1;
                        // Bounds are set to the icon's natural size because an ImageSpan draws its
                        // drawable within its bounds.
                        imgDrawable.setBounds(0, 0, imgDrawable.getIntrinsicWidth(),
                                imgDrawable.getIntrinsicHeight());
                        ImageSpan imageSpan = new ImageSpan(imgDrawable, DynamicDrawableSpan.ALIGN_BASELINE);
                        stringBuilder.setSpan(imageSpan, imgIndex, imgIndex + 5,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                NoDoubleClickUtils.itemClick(() -> {
                                    // Each click gives the viewer a fresh copy of every collected
                                    // image, and finalIndex selects the one that was tapped.
                                    ArrayList<String> sList = new ArrayList<>(imgList);
                                    new XPopup.Builder(context)
                                            .asImageViewer(null, finalIndex, sList, null, new ImageLoader())
                                            .show();
                                });
                            }
                        }, imgIndex, imgIndex + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        return stringBuilder;
    }
}
