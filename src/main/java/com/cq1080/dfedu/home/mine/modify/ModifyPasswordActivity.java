/*
 * Changes the password after SMS verification of the stored phone number. initData reads the
 * stored phone, masks it for display and hands it to the code input, and the code button requests
 * a code for that number. The submit button is enabled only while the code has 4 characters and
 * the password 6 to 16, and a click then checks the password pattern before calling
 * getVm().modifyPassword. The result observer shows a toast and closes the screen on success.
 */
package com.cq1080.dfedu.home.mine.modify;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.databinding.ActivityModifyPasswordBinding;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.MKUtils;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity<VM, ActivityModifyPasswordBinding> implements SkinCompatSupportable {
    /**
     * Time of the last accepted submit; it is set only after the password pattern passes, so a
     * rejected password does not delay a retry.
     */
    private long startTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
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

    /**
     * Set only when the stored phone is an exact mobile number; otherwise it stays null, and null
     * is what the code button sends.
     */
    private String curPhone;
    private void initData() {
        String str = "";
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        if (userInfo != null && userInfo.getPhone() != null) {
            str = userInfo.getPhone();
            if (RegexUtils.isMobileExact(str)) {
                curPhone = str;
                binding.inputVerify.setMobile(str);
                // Keeps the first three and last four characters: for an 11-digit number, digits 4
                // to 7 become five stars.
                str = str.substring(0, 3) + "*****" + str.substring(7);
            }
        }
        binding.tvShowPhone.setText("您登录的手机号码是：" + str);
    }

    private void addListener() {
        binding.inputVerify.setOnVerifyClickListener((v, passFlag) -> {
            if (passFlag) {
                getVm().getVerifyCode(curPhone);
            } else {
                ToastUtils.showShort("手机号不合法");
            }
        });
        binding.inputVerify.setOnTextChangedListener(s -> {
            // The button needs exactly 4 code characters.
            verifyFlag = s.length() == 4;
            setEnableButton();
        });
        binding.inputPassword.setOnTextChangedListener(s -> {
            int length = s.length();
            passwordFlag = length >= 6 && length <= 16;
            setEnableButton();
        });
        binding.btnModifyPhone.setOnClickListener(v -> {
            long cur = System.currentTimeMillis();
            if (cur - startTime > Constants.INTERVAL) {
                String verify = binding.inputVerify.getText();
                String password = binding.inputPassword.getText();
                // Requires 6 to 16 letters or digits, not all digits and not all letters: abc123
                // passes, while 123456 and abcdef fail.
                if (RegexUtils.isMatch("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}", password)) {
                    getVm().modifyPassword(verify, password);
                    startTime = cur;
                } else {
                    ToastUtils.showShort("密码至少包含数字和英文，长度6-16");
                }
            }
        });
    }

    /**
     * Both start false, and setEnableButton runs only on text changes, so the button keeps its
     * layout state until the first edit.
     */
    private boolean verifyFlag, passwordFlag;
    private void setEnableButton() {
        binding.btnModifyPhone.setEnabled(verifyFlag && passwordFlag);
    }

    @Override
    public void observe() {
        super.observe();
        // Passes the send result on to the code input.
        getVm().getGetVerifyCodeStatus().observe(this, b -> binding.inputVerify.setVerifySendSuccess(b));

        getVm().getModifyPasswordStatus().observe(this, b -> {
            if (b) {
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
