/*
 * Shows the user's coupons in three tabs, with links to the coupon center and to a rules dialog.
 * The tab pages come from UserCouponPageAdapter, and TabLayoutMediator labels each tab from the
 * same titles array, so page count and labels stay in step. The rules dialog is kept in alert so
 * that onDestroy can dismiss it if it is still open.
 */
package com.cq1080.dfedu.home.mine.usercoupon;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityUserCouponBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belnorex.common.base.BaseDBActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserCouponActivity extends BaseDBActivity<ActivityUserCouponBinding> implements SkinCompatSupportable {

    /**
     * The labels mean unused, used and expired; the array length sets the number of pages.
     */
    private final String[] titles = new String[]{"未使用", "已使用", "已过期"};
    private AlertDialog alert;

    @Override
    public void initView() {
        super.initView();
        // The menu icon follows the current skin, with a separate image for the night skin. The
        // menu callback must return a value, so it ends with null.
        int resId = "night".equals(SkinPreference.getInstance().getSkinName()) ?
                R.mipmap.ic_coupon_black_exam_night : R.mipmap.ic_coupon_black_exam;
        showIconMenu(resId, 20, 20, () -> {
            NoDoubleClickUtils.itemClick(this::showCouponUserRuleDialog);
            return null;
        });
        initTabLayout();
        addListener();
    }

    private void addListener() {
        binding.btnCouponCenter.setOnClickListener(v -> {
            NoDoubleClickUtils.itemClick(() -> ARouter.getInstance()
                    .build("/home/main/user_coupon/get_coupon")
                    .navigation());
        });
    }

    private void initTabLayout() {
        binding.vp2.setAdapter(new UserCouponPageAdapter(this, titles));
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. Turning off its
        // over-scroll removes the edge glow when the user swipes past the first or last tab.
        View childAt = binding.vp2.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) -> tab.setText(titles[position])).attach();
    }

    /**
     * Builds a new non-cancelable dialog on each call, so only the close icon dismisses it. After
     * show(), the window width is set to the screen width minus 60 dp, leaving 30 dp on each side.
     * For example, a 1080 px screen at 3x density gives 1080 − 180 = 900 px.
     */
    private void showCouponUserRuleDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_coupon_user_rule, null);
        ImageView ivDialogClose = inflate.findViewById(R.id.iv_dialog_close);
        WebView wv = inflate.findViewById(R.id.wv);


        alert = new AlertDialog.Builder(this)
                .setView(inflate)
                .setCancelable(false)
                .create();
        alert.show();
        wv.loadUrl("https://app.example/pages/coupon_page");
        ivDialogClose.setOnClickListener(view -> alert.dismiss());
        Window window = alert.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30 * 2);
            window.setWindowAnimations(R.style.dialog_scale_anim);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(params);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity when the user
        // leaves while the rules are open.
        super.onDestroy();
        if (alert != null) {
            alert.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_coupon;
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
