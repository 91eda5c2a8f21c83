/*
 * Bottom popup offering three share targets and a cancel button under an optional title. onCreate
 * finds the views, applies the title, then wires the clicks, in that order because the later steps
 * use the views found first. Each target tap reports a fixed index to the caller's
 * OnItemClickListener and then dismisses the popup; cancel only dismisses.
 */
package com.cq1080.dfedu.home.questionset.afterclass;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 分享弹窗
 */
public class BottomShareDialog extends BottomPopupView {

    private TextView tvTitle;
    private TextView tvWeChat;
    private TextView tvWechatMoment;
    private TextView tvQQ;
    private TextView tvCancel;

    /**
     * May be null; in that case the three target buttons do nothing at all, not even dismiss the
     * popup, and only cancel closes it.
     */
    private final OnItemClickListener onItemClickListener;
    private final String title;

    public BottomShareDialog(@NonNull Context context, String title, OnItemClickListener itemClickListener) {
        super(context);
        this.title = title;
        this.onItemClickListener = itemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initData();
        addListener();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_bottom_title);
        tvWeChat = findViewById(R.id.tv_wechat_logo);
        tvWechatMoment = findViewById(R.id.tv_wechat_friend);
        tvQQ = findViewById(R.id.tv_qq_friend);
        tvCancel = findViewById(R.id.tv_share_cancel);

    }

    private void initData() {
        // A null or empty title keeps whatever text the layout defines for tv_bottom_title.
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
    }

    private void addListener() {
        // Indices are fixed by button: 0 for tv_wechat_logo, 1 for tv_wechat_friend, 2 for
        // tv_qq_friend; the listener must map them the same way. The listener runs before
        // dismiss().
        tvWeChat.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> {
            if(onItemClickListener != null){
                onItemClickListener.itemCLick(0);
                dismiss();
            }
        }));
        tvWechatMoment.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> {
            if(onItemClickListener != null){
                onItemClickListener.itemCLick(1);
                dismiss();
            }
        }));
        tvQQ.setOnClickListener(view -> NoDoubleClickUtils.itemClick(() -> {
            if(onItemClickListener != null){
                onItemClickListener.itemCLick(2);
                dismiss();
            }
        }));
        tvCancel.setOnClickListener(view -> NoDoubleClickUtils.itemClick(this::dismiss));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_share;
    }

    /**
     * Callback receiving the index of the chosen share target, 0 to 2.
     */
    public interface OnItemClickListener {
        void itemCLick(int index);
    }
}
