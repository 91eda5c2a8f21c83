/*
 * Bottom sheet with two payment rows. Tapping a row reports a fixed index to the caller, 0 for the
 * first and 1 for the second, and leaves the sheet open, while the cancel text only dismisses it.
 * Because a tap does not close the sheet, the caller has to dismiss it once payment goes ahead.
 */
package com.cq1080.dfedu.home.mine.userorder;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.cq1080.dfedu.R;
import com.belnorex.common.widget.BaseBottomSheetFragment;

public class BottomPayMethodDialog extends BaseBottomSheetFragment {
    private LinearLayout llAlipayLayout, llWepayLayout;
    private TextView tvCancel;
    private final OnItemSelectListener onItemSelectListener;

    public BottomPayMethodDialog(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public int setDialogHeight() {
        // A quarter of the screen height plus 100 px, so a 2000 px screen gives 600.
        return ScreenUtils.getScreenHeight() / 4 + 100;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_pay_method;
    }

    @Override
    public void initView() {
        llAlipayLayout = rootView.findViewById(R.id.ll_bottom_alipay);
        llWepayLayout = rootView.findViewById(R.id.ll_bottom_wepay);
        tvCancel = rootView.findViewById(R.id.tv_bottom_pay_cancel);

        addListener();
    }

    private void addListener() {
        llAlipayLayout.setOnClickListener(view -> {
            if (onItemSelectListener != null) {
                // The caller uses this index to look up the app package and the pay type, so the
                // row order must match the caller's table.
                onItemSelectListener.itemSelect(0);
            }
        });
        llWepayLayout.setOnClickListener(view -> {
            if (onItemSelectListener != null) {
                onItemSelectListener.itemSelect(1);
            }
        });
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public interface OnItemSelectListener {
        /**
         * payIndex is only ever 0 or 1 from this sheet.
         */
        void itemSelect(int payIndex);
    }
}
