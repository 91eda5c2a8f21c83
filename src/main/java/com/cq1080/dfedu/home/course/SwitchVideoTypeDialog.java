/*
 * Shows a list of VideoData rows in a dialog and reports the tapped row's index to the caller's
 * listener. The list and listener come in through the constructor and are only used when onCreate
 * builds the view. The dialog never closes itself here: the caller's listener decides what happens
 * after a tap. The window is made transparent and 40% of the screen width.
 */
package com.cq1080.dfedu.home.course;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.course.data.VideoData;

import java.util.List;

/**
 * 切换视频类型
 */
public class SwitchVideoTypeDialog extends AlertDialog {

    private final List<VideoData> data;
    private final OnItemClickListener onItemClickListener;

    public SwitchVideoTypeDialog(Context context, List<VideoData> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_video_type);
        initView();
    }

    private void initView() {
        RecyclerView rv = findViewById(R.id.rv);
        SwitchVideoAdapter adapter = new SwitchVideoAdapter();
        // The rows show the list given at construction; position i in the adapter is data.get(i).
        adapter.setList(data);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A null listener makes taps do nothing.
            if (onItemClickListener != null){
                onItemClickListener.itemClick(position);
            }
        });


        Window window = getWindow();
        // A fully transparent color, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        // 40% of the screen width, e.g. 432 px on a 1080 px screen; the cast drops any fraction.
        params.width = (int) (0.4 * ScreenUtils.getScreenWidth());
        window.setAttributes(params);
    }

    public interface OnItemClickListener{
        void itemClick(int position);
    }

}
