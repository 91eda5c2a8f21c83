/*
 * Shows a radio group in a dialog and, whenever the checked button changes, reports that button's
 * zero-based position among the group's children. The window is transparent and 60% of the screen
 * width.
 */
package com.cq1080.dfedu.home.course;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.cq1080.dfedu.R;

public class VideoSettingDialog extends AlertDialog {
    private final OnItemSelectListener onItemSelectListener;

    public VideoSettingDialog(Context context, OnItemSelectListener onItemSelectListener) {
        super(context);
        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_setting);
        initView();
    }

    private void initView() {
        RadioGroup rg = findViewById(R.id.rg_video_setting);
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Reports the child position, not the view id; checking the third button sends
            // itemSelect(2). Every child is cast to RadioButton, and when nothing is checked no
            // call is made.
            for (int i=0;i<group.getChildCount();i++){
                RadioButton button = (RadioButton)group.getChildAt(i);
                if (button.isChecked()&&onItemSelectListener!=null){
                    onItemSelectListener.itemSelect(i);
                }
            }
        });

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        // 60% of the screen width, e.g. 648 px on a 1080 px screen.
        params.width = (int) (0.6 * ScreenUtils.getScreenWidth());
        window.setAttributes(params);
    }

    public interface OnItemSelectListener{
        void itemSelect(int position);
    }
}
