/*
 * Shows one user info entry: its title goes into rootBinding's tvTitle and its detail string is
 * rendered as rich text into binding's tvUserInfoContent. Both fields are filled from Intent
 * extras by UserInfoDetailActivity$$ARouter$$Autowired; if that hasn't run before initView, they
 * are still null.
 */
package com.cq1080.dfedu.home.mine.userinfo;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityUserInfoDetailBinding;
import com.belnorex.common.base.BaseDBActivity;
import com.zzhoujay.richtext.RichText;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserInfoDetailActivity extends BaseDBActivity<ActivityUserInfoDetailBinding> implements SkinCompatSupportable {
    /**
     * Package-private so that the injector class in the same package can assign it directly.
     */
    String title;

    String detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_detail;
    }

    @Override
    public void initView() {
        super.initView();

        rootBinding.tvTitle.setText(title);
        // A null or empty detail leaves the content view untouched and skips the RichText setup.
        if(!StringUtils.isEmpty(detail)) {
            RichText.initCacheDir(this);

            RichText.from(detail).into(binding.tvUserInfoContent);
        }
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
