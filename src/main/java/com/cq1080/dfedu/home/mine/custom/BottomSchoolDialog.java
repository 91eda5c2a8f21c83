/*
 * Bottom sheet with two linked wheels. The first shows firstList; the second shows the secondList
 * entry at the same index and is swapped whenever the first wheel moves. Confirm reports the two
 * shown strings, cancel just closes, and both share startTime as a click debounce.
 */
package com.cq1080.dfedu.home.mine.custom;

import android.graphics.Color;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ScreenUtils;
import com.contrarywind.view.WheelView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.belnorex.common.widget.BaseBottomSheetFragment;

import java.util.List;

public class BottomSchoolDialog extends BaseBottomSheetFragment {

    private TextView tvCancel, tvConfirm;
    private WheelView wvProvince, wvSchool;

    private final List<String> firstList;
    private final List<List<String>> secondList;
    private final OnBottomDialogSelect onBottomDialogSelect;

    /**
     * Time of the last accepted tap on either button; any tap within Constants.INTERVAL of it is
     * ignored.
     */
    private long startTime;

    public BottomSchoolDialog(List<String> firstList, List<List<String>> secondList, OnBottomDialogSelect onBottomDialogSelect) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.onBottomDialogSelect = onBottomDialogSelect;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_select_school;
    }

    @Override
    public int setDialogHeight() {
        return ScreenUtils.getScreenHeight() / 3;
    }

    @Override
    public void initView() {
        tvCancel = rootView.findViewById(R.id.tv_bottom_school_cancel);
        tvConfirm = rootView.findViewById(R.id.tv_bottom_school_confirm);
        wvProvince = rootView.findViewById(R.id.wv_province);
        wvSchool = rootView.findViewById(R.id.wv_school);

        initWheelData();
        addListener();
    }

    private void initWheelData() {
        wvProvince.setCyclic(false);
        wvSchool.setCyclic(false);

        wvProvince.setDividerColor(Color.TRANSPARENT);
        wvSchool.setDividerColor(Color.TRANSPARENT);

        // Without a first list, neither wheel gets an adapter; confirm then skips the callback
        // because of its null check.
        if (null == firstList) {
            return;
        }

        wvProvince.setAdapter(new ArrayWheelAdapter<>(firstList));
        wvSchool.setCurrentItem(0);

        if (null != secondList) {
            // secondList needs one list for each firstList entry, including at least one, because
            // both index 0 and the first wheel's index are read from it.
            wvSchool.setAdapter(new ArrayWheelAdapter<>(secondList.get(0)));

            wvProvince.setOnItemSelectedListener(index -> {
                wvSchool.setAdapter(new ArrayWheelAdapter<>(secondList.get(index)));
                // The school wheel returns to its first item so its index stays valid in the new
                // list, which may be shorter.
                wvSchool.setCurrentItem(0);
            });
        }
    }

    private void addListener() {
        tvCancel.setOnClickListener(v -> {
            long cur = System.currentTimeMillis();
            if (cur - startTime > Constants.INTERVAL) {
                dismiss();
                startTime = cur;
            }
        });

        tvConfirm.setOnClickListener(v -> {
            long cur = System.currentTimeMillis();
            if (cur - startTime > Constants.INTERVAL) {
                // The callback runs only when both lists were given, but the dialog closes either
                // way.
                if (null != firstList && null != secondList) {
                    String province = (String) wvProvince.getAdapter().getItem(wvProvince.getCurrentItem());
                    String school = (String) wvSchool.getAdapter().getItem(wvSchool.getCurrentItem());

                    if (null != onBottomDialogSelect) {
                        onBottomDialogSelect.selected(province, school);
                    }
                }

                dismiss();

                startTime = cur;
            }
        });
    }

    public interface OnBottomDialogSelect {
        void selected(String province, String school);
    }
}
