/*
 * Changes the account's phone number: the user types a new number, requests a code for it, and
 * submits the code and number to getVm().modifyPhone. The stored phone is only shown, masked, and
 * is not used for the request. The submit button needs a 4-character code and an exact mobile
 * number. On success, the number captured at submit is written into the stored "userInfo" record
 * before the screen closes.
 */
package com.cq1080.dfedu.home.mine.modify;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.databinding.ActivityModifyPhoneBinding;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.MKUtils;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 修改手机号码
 */
public class ModifyPhoneActivity extends BaseActivity<VM, ActivityModifyPhoneBinding> implements SkinCompatSupportable {
    private long startTime;
    /**
     * The number sent by the last submit, kept for the success observer.
     */
    private String sentPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        initData();
        addListener();
    }

    private void initData() {
        String str = "";
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        if (userInfo != null && userInfo.getPhone() != null) {
            str = userInfo.getPhone();
            if (RegexUtils.isMobileExact(str)) {
                // First three and last four characters stay; for 11 digits, digits 4 to 7 become
                // five stars.
                str = str.substring(0, 3) + "*****" + str.substring(7);
            }
        }
        binding.tvShowPhone.setText("您登录的手机号码是：" + str);
    }

    private void addListener() {
        binding.inputVerify.setOnVerifyClickListener((v, passFlag) -> {
            if (passFlag) {
                // The code is requested for the number typed in the account field, not the stored
                // one.
                getVm().getVerifyCode(binding.inputAccount.getText());
            } else {
                ToastUtils.showShort("手机号不合法");
            }
        });
        binding.inputVerify.setOnTextChangedListener(s -> {
            // accountFlag tracks the code field and is true at exactly 4 characters.
            accountFlag = s.length() == 4;
            setEnableButton();
        });
        binding.inputAccount.setOnTextChangedListener(s -> {
            // Each edit hands the new number to the code input before the button state is updated.
            binding.inputVerify.setMobile(s);
            phoneFlag = RegexUtils.isMobileExact(s);
            setEnableButton();
        });
        binding.btnModifyPhone.setOnClickListener(v -> {
            long cur = System.currentTimeMillis();
            // No pattern check here; every submit outside the interval is sent and resets the
            // timer.
            if (cur - startTime > Constants.INTERVAL) {
                String phone = binding.inputAccount.getText();
                String verify = binding.inputVerify.getText();
                // Recorded before the request is made, so the observer can store this exact
                // number.
                sentPhone = phone;
                getVm().modifyPhone(verify, phone);
                startTime = cur;
            }
        });
    }

    /**
     * Both start false; the button keeps its layout state until an edit calls setEnableButton.
     */
    private boolean accountFlag, phoneFlag;
    private void setEnableButton() {
        binding.btnModifyPhone.setEnabled(accountFlag && phoneFlag);
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getGetVerifyCodeStatus().observe(this, b -> binding.inputVerify.setVerifySendSuccess(b));

        getVm().getModifyPhoneStatus().observe(this, b -> {
            if (b) {
                // The stored phone is the value that was sent, not the field's current text.
                String phone = sentPhone;
                // The stored record is updated only when a number was sent and a record exists;
                // the toast and finish happen either way.
                if (!StringUtils.isEmpty(phone)) {
                    UserInfo info = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
                    if (info != null) {
                        info.setPhone(phone);
                        MKUtils.INSTANCE.encode("userInfo", info);
                    }
                }
                ToastUtils.showShort("修改成功");
                finish();
            } else {
                ToastUtils.showShort("修改失败");
            }
        });
    }

    @Override
    public void applySkin() {
        // Dark status bar icons for every skin except "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}
