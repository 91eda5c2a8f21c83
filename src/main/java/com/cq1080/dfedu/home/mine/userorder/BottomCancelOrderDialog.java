/*
 * Bottom sheet that loads order-cancellation reasons through the view model, shows them as
 * single-choice rows and passes the chosen row's index and text to the callback given by the
 * caller. initView first finds the views. It then registers the observers, creates the adapter and
 * starts the load, and last attaches the click listeners. Each time reasons arrive, the observer
 * replaces the adapter's list. selectIndex and cancelContent hold the current pick until the
 * confirm button reads them.
 */
package com.cq1080.dfedu.home.mine.userorder;

import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.mall.data.PayModeData;
import com.cq1080.dfedu.home.mine.data.UserOrderCancelContentItem;
import com.drake.statelayout.StateLayout;
import com.belnorex.common.widget.BaseBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomCancelOrderDialog extends BaseBottomSheetFragment {
    private RecyclerView rv;
    private BottomDialogAdapter dialogAdapter;
    private VM vm;
    private StateLayout state;
    private Button btnNoCancel, btnCancel;
    private ImageView ivClose;
    private List<PayModeData> payModeDataList;
    private String cancelContent;
    /**
     * -1 means no reason has been picked yet, and the confirm button will not go on while the
     * value stays negative.
     */
    private int selectIndex = -1;
    private final OnItemSelect onItemSelect;

    public BottomCancelOrderDialog(OnItemSelect onItemSelect) {
        this.onItemSelect = onItemSelect;
    }

    @Override
    public int setDialogHeight() {
        // Half the screen height plus a fixed 150 px, so a 2000 px screen gives 1150.
        return ScreenUtils.getScreenHeight() / 2 + 150;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_cancel_order;
    }

    @Override
    public void initView() {
        ivClose = rootView.findViewById(R.id.iv_close);
        state = rootView.findViewById(R.id.state);
        rv = rootView.findViewById(R.id.rv);
        btnNoCancel = rootView.findViewById(R.id.btn_no_cancel);
        btnCancel = rootView.findViewById(R.id.btn_cancel);

        // The view model is scoped to this fragment, so the reasons request and its LiveData
        // belong to the dialog, not to the host activity.
        vm = new ViewModelProvider(this).get(VM.class);
        observe();
        initData();
        addListener();
    }

    private void addListener() {
        ivClose.setOnClickListener(v -> dismiss());
        // Only the tapped row is marked checked and every other row is cleared, so at most one
        // reason is checked. Tapping row 2 of 4 sets selectIndex to 2 and cancelContent to that
        // row's name.
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PayModeData> data = dialogAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (i == position) {
                    selectIndex = position;
                    cancelContent = data.get(i).getPayModeName();
                }
                data.get(i).setPayIsChecked(i == position);
            }
            // A full refresh is needed because the row that was checked before, which can sit
            // anywhere in the list, has changed too.
            dialogAdapter.notifyDataSetChanged();
        });
        btnNoCancel.setOnClickListener(v -> dismiss());
        btnCancel.setOnClickListener(v -> {
            if (selectIndex < 0) {
                ToastUtils.showShort("请选择取消理由");
                return;
            }
            if (onItemSelect != null) {
                onItemSelect.itemSelect(selectIndex, cancelContent);
                dismiss();
            }
        });
    }

    private void initData() {
        vm.loadOrderCancelWhy();
        dialogAdapter = new BottomDialogAdapter();
    }

    private void observe() {
        // An empty-data error replaces the list with the empty state, which shows the error text.
        vm.getNullDataError().observe(this, error->{
            state.showEmpty(error);
        });
        vm.getUserOrderCancel().observe(this,contentItems -> {
            state.showContent();
            payModeDataList = new ArrayList<>();
            // Reasons with null content are dropped, so selectIndex counts positions in the
            // filtered list, not in the raw items. Each row reuses the payment-mode model: its
            // name holds the reason text and it starts unchecked.
            for (UserOrderCancelContentItem item: contentItems) {
                if (item.getContent() != null) {
                    payModeDataList.add(new PayModeData(0, item.getContent(), false));
                }
            }
            dialogAdapter.setList(payModeDataList);
            // The adapter is attached to the list only once data has arrived.
            rv.setAdapter(dialogAdapter);
        });
    }

    public interface OnItemSelect{
        void itemSelect(int position, String content);
    }
}
