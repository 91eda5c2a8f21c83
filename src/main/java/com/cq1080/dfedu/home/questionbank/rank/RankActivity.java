/*
 * Shows a ranking list whose ordering type (1, 2 or 3) the user picks from a drop-down popup under
 * the toolbar. The chosen type is kept in selectIndex and persisted under the key "rankSelect"
 * through MKUtils, so a later launch reads it back. It is passed to loadRankInfo on the getVm()
 * object at start, on each pick and on pull-to-refresh. Results come back through getRankInfo in
 * observe, which stamps the current type onto the data and every item before binding them and
 * handing the items to RankAdapter.
 */
package com.cq1080.dfedu.home.questionbank.rank;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityRankBinding;
import com.cq1080.dfedu.home.questionbank.data.RankDataItem;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.MKUtils;

import java.util.List;

public class RankActivity extends BaseActivity<VM, ActivityRankBinding> {

    private PopupWindow mWindow;

    /**
     * Ranking type 1, 2 or 3, matching the three popup radio buttons and the cases in setMenuText;
     * 1 is the default written to storage when nothing is stored.
     */
    private int selectIndex = 1;
    private RankAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        BarUtils.setStatusBarColor(this, Color.parseColor("#027AFF"));
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        adapter = new RankAdapter();
        binding.rv.setAdapter(adapter);
        initData();
        addListener();
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(v -> {
            // Dismiss an open popup before finishing so its window is not left attached to a
            // finishing activity.
            if (null != mWindow && mWindow.isShowing()) {
                mWindow.dismiss();
            }
            finish();
        });
        binding.tvMenu.setOnClickListener(v -> showPopupWindow());
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().loadRankInfo(selectIndex));
    }

    private void initData() {
        // 0 means no ranking type has been stored yet
        Integer rankSelect = MKUtils.INSTANCE.decodeInt("rankSelect");
        if (rankSelect == null || rankSelect == 0) {
            MKUtils.INSTANCE.encode("rankSelect", selectIndex);
        } else {
            selectIndex = rankSelect;
        }
        // Loading and the menu label use the resolved value; for example, a stored 3 loads type 3
        // and shows the third menu text.
        getVm().loadRankInfo(selectIndex);
        setMenuText(selectIndex);
    }

    private void showPopupWindow() {
        // The menu stays disabled while the popup is open and is re-enabled only by the dismiss
        // listener, so a second tap cannot stack another popup.
        binding.tvMenu.setEnabled(false);
        View view = getLayoutInflater().inflate(R.layout.layout_popup_rank, null);
        RadioGroup rg = view.findViewById(R.id.rg_popup_rank);
        RadioButton rbComplex = view.findViewById(R.id.rb_popup_rank_complex);
        RadioButton rbNum = view.findViewById(R.id.rb_popup_rank_num);
        RadioButton rbRateOfSuccess = view.findViewById(R.id.rb_popup_rank_success);
        View bgView = view.findViewById(R.id.view_rank_popup_bg);
        int width = ScreenUtils.getScreenWidth();
        // The height is the screen minus the status bar and the toolbar, so the popup shown below
        // the toolbar covers the rest of the screen; for example, 2340 - 80 - 150 gives 2110 px.
        int height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - binding.rlToolbar.getHeight();
        mWindow = new PopupWindow(view, width, height);
        mWindow.setTouchable(true);
        mWindow.setBackgroundDrawable(new ColorDrawable());
        mWindow.showAsDropDown(binding.rlToolbar);
        mWindow.setOnDismissListener(() -> binding.tvMenu.setEnabled(true));
        // Checked states are set before the change listener is attached, so restoring the current
        // choice does not itself trigger a reload.
        rbComplex.setChecked(selectIndex == 1);
        rbNum.setChecked(selectIndex == 2);
        rbRateOfSuccess.setChecked(selectIndex == 3);
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_popup_rank_complex) {
                setSelectIndex(1);
                setMenuText(1);
            } else if (checkedId == R.id.rb_popup_rank_num) {
                setSelectIndex(2);
                setMenuText(2);
            } else {
                setSelectIndex(3);
                setMenuText(3);
            }
            mWindow.dismiss();
        });
        // Tapping the backdrop view closes the popup without changing the type.
        bgView.setOnClickListener(v -> mWindow.dismiss());

    }

    /**
     * Updates the field, reloads, and persists the type so initData restores it next time.
     */
    private void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        getVm().loadRankInfo(selectIndex);
        MKUtils.INSTANCE.encode("rankSelect", selectIndex);
    }

    private void setMenuText(int selectIndex) {
        switch (selectIndex) {
            case 1:
                binding.tvMenu.setText(getResources().getString(R.string.tv_tips_complex));
                break;
            case 2:
                binding.tvMenu.setText(getResources().getString(R.string.tv_tips_do_num));
                break;
            case 3:
                binding.tvMenu.setText(getResources().getString(R.string.tv_tips_do_rate));
                break;
            // Values outside 1 to 3 leave the menu text unchanged.
            default:
        }
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getRankInfo().observe(this, rankData -> {
            // Stops the pull-to-refresh spinner started by the listener set in addListener.
            binding.smart.finishRefresh();
            // The current type is copied onto the data and each item so their bindings receive it.
            rankData.setSelectIndex(selectIndex);
            binding.setData(rankData);
            List<RankDataItem> list = rankData.getList();
            // An empty or null list leaves the adapter showing its previous items.
            if (CollectionUtils.isNotEmpty(list)) {
                for (RankDataItem item : list) {
                    item.setSelectIndex(selectIndex);
                }
                adapter.setList(list);
                adapter.notifyItemRangeChanged(0, list.size());
            }
        });
    }
}
