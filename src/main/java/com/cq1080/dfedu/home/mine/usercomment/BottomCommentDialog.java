/*
 * Collects a comment's text and at most one image in a bottom sheet and hands both back to the
 * caller through OnImageSelect. initView binds the views, pre-fills the field from the draft given
 * to the constructor, then wires the listeners. Each edit is reported through textChanged so the
 * caller can keep a draft, and the send button passes the current text and picked image through
 * imageSelect. The field localMedia is shared by the picker callbacks, the delete button and the
 * send button: a pick sets it, and delete or cancel clears it.
 */
package com.cq1080.dfedu.home.mine.usercomment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.cq1080.dfedu.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.belnorex.common.utils.GlideEngine;
import com.belnorex.common.widget.BaseBottomSheetFragment;

import java.util.List;

public class BottomCommentDialog extends BaseBottomSheetFragment {
    private EditText edtContent;
    private TextView tvCount;
    private ImageView ivSelect, ivShow, ivDelete;
    private Button btnSend;
    /**
     * Caller's callback; when null, typing and sending report nothing.
     */
    private final OnImageSelect onImageSelect;
    private RelativeLayout rlShow;
    /**
     * Image chosen in the picker, or null; it is passed as is with the text, so a send without a
     * pick passes null.
     */
    private LocalMedia localMedia;
    /**
     * Draft text put in the field when the sheet opens; null or empty leaves the field blank.
     */
    private final String tempComment;

    public BottomCommentDialog(String tempComment, OnImageSelect onImageSelect) {
        this.tempComment = tempComment;
        this.onImageSelect = onImageSelect;
    }

    @Override
    public int setDialogHeight() {
        // A third of the screen height plus 100, e.g. a 2400 screen height gives 800 + 100 = 900.
        return ScreenUtils.getScreenHeight() / 3 + 100;
    }

    @Override
    public void initView() {
        edtContent = (EditText) rootView.findViewById(R.id.edt);
        tvCount = (TextView) rootView.findViewById(R.id.tv_comment_reply_count);
        ivSelect = (ImageView) rootView.findViewById(R.id.iv_comment_reply_select);
        rlShow = (RelativeLayout) rootView.findViewById(R.id.rl_show_select_img);
        ivShow = (ImageView) rootView.findViewById(R.id.iv_show_select_img);
        ivDelete = (ImageView) rootView.findViewById(R.id.iv_show_img_delete);
        btnSend = (Button) rootView.findViewById(R.id.btn_comment_send);
        // The hint is the tag the sheet was shown with, so the caller picks the prompt through the
        // show tag; with no tag the hint is null.
        edtContent.setHint(getTag());
        // The draft is filled before the watcher is added, so opening with a draft neither calls
        // textChanged nor updates the counter.
        initData();
        addListener();
    }

    private void initData() {
        if (!StringUtils.isEmpty(tempComment)) {
            edtContent.setText(tempComment);
        }
    }

    private void addListener() {
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.toString().length();
                // Only lengths up to 120 update the counter and reach the caller; longer text does
                // neither, so the counter keeps its last value, e.g. 100/120 after a paste takes
                // the text from 100 to 130 characters.
                if (length <= 120) {
                    if (onImageSelect != null) {
                        onImageSelect.textChanged(editable.toString());
                    }
                    tvCount.setText(length + "/120");
                }
            }
        });
        ivSelect.setOnClickListener(view -> openPictureSelector());
        ivDelete.setOnClickListener(view -> {
            // INVISIBLE rather than GONE keeps the preview's space in the layout; clearing
            // localMedia makes the next send pass null.
            rlShow.setVisibility(View.INVISIBLE);
            localMedia = null;
        });
        btnSend.setOnClickListener(view -> {
            // The text is passed whatever its length, empty included; this handler neither checks
            // it nor closes the sheet.
            String content = edtContent.getText().toString();
            if (onImageSelect != null) {
                onImageSelect.imageSelect(localMedia, content);
            }
        });
    }

    private void openPictureSelector() {
        // Opens the gallery for one image, returns on a single tap, and crops the image to a 1:1
        // square before returning.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isSingleDirectReturn(true)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The picker returns a list even in single mode; only the first entry is
                        // kept, and an empty list leaves any earlier pick in place.
                        if (result.size() > 0) {
                            LocalMedia media = result.get(0);
                            localMedia = media;
                            rlShow.setVisibility(View.VISIBLE);
                            // The preview loads getCutPath, the cropped file, since cropping is
                            // enabled above; mContext is cast to Context for Glide.
                            Glide.with((Context) mContext).load(media.getCutPath()).into(ivShow);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker also drops an image picked earlier. The preview
                        // view is hidden as well.
                        rlShow.setVisibility(View.INVISIBLE);
                        localMedia = null;
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_comment_reply;
    }

    /**
     * Callback to the owner: imageSelect fires on send with the image (or null) and the text, and
     * textChanged fires on each edit of up to 120 characters.
     */
    public interface OnImageSelect {
        void imageSelect(LocalMedia localMedia, String content);

        void textChanged(String content);
    }
}
