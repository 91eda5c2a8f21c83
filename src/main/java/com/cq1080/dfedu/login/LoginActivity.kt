/*
 * Runs a login screen with two modes, SMS code and password, which one text view switches between.
 * Text listeners on the phone, password and code inputs set three validity flags and then
 * recompute whether the login button is enabled. On a tap, the click handler checks again for
 * empty fields and the privacy checkbox before calling login with mode 2 for a code or 1 for a
 * password. Observed results update the code input's send state, and then either route the user
 * onward or show a toast.
 */
package com.cq1080.dfedu.login

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.data.UserInfo
import com.cq1080.dfedu.databinding.ActivityLoginBinding
import com.belnorex.common.base.ActivityCollector
import com.belnorex.common.base.BaseActivity
import com.belnorex.common.utils.setClickListener
import com.belnorex.common.utils.showToast
import com.belnorex.common.widget.InputLayout
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

/**
 * Description: 登录
 */
class LoginActivity : BaseActivity<VM, ActivityLoginBinding>(), SkinCompatSupportable {

    private var timer: CountDownTimer? = null
    override fun getVmClass(): Class<VM> = VM::class.java
    override fun getLayoutId(): Int = R.layout.activity_login

    /** 账号输入校验标识 */
    var accountFlag = false

    /** 密码输入校验标识 */
    var passwordFlag = false

    /** 验证码输入校验标识 */
    var verifyFlag = false

    /** true 验证码登录 false 密码登录 */
    var isVerify = true

    override fun initView() {
        super.initView()
        hideToolBar(true)
        addListener()
        setPrivacy()
    }

    private fun addListener() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Switching mode flips isVerify, resets both secret flags and clears both inputs, but
        // keeps accountFlag, since the phone field is left as it is.
        binding.tvLoginType.setOnClickListener {
            isVerify = !isVerify
            passwordFlag = false
            verifyFlag = false
            binding.ilPassword.clearAll()
            binding.ilVerify.clearAll()
            // The toggle's label always names the other mode, so in code mode it offers password
            // login.
            binding.tvLoginType.text = if (isVerify) "密码登录" else "验证码登录"
            binding.tvTipsType.text = if (isVerify) "您好，欢迎使用示例应用" else "密码登录"
            binding.ilVerify.visibility = if (isVerify) VISIBLE else GONE
            binding.ilPassword.visibility = if (isVerify) GONE else VISIBLE
            binding.btnLogin.text = if (isVerify) "快速登录/注册" else "登录"
            binding.tvForgetPwd.visibility = if (isVerify) GONE else VISIBLE
        }
        binding.ilPhone.setOnTextChangedListener(object : InputLayout.OnTextListener {
            override fun textChanged(it: String) {
                binding.ilVerify.setMobile(it)
                // isMobileExact needs a complete phone number, so a partly typed number keeps
                // accountFlag false and the button disabled.
                accountFlag = RegexUtils.isMobileExact(it)
                setEnableButton()
            }
        })
        binding.ilVerify.setOnVerifyClickListener(object : InputLayout.OnVerifyClickListener {
            override fun verifyClick(view: View, isMobile: Boolean) {
                // A code is requested only when the input reports a valid mobile number; otherwise
                // a toast asks for a correct one.
                if (isMobile) {
                    vm.getVerifyCode(binding.ilPhone.getText())
                } else {
                    showToast("请输入正确的手机号")
                }
            }
        })
        binding.ilPassword.setOnTextChangedListener(object : InputLayout.OnTextListener {
            override fun textChanged(it: String) {
                // A password counts as valid from 6 to 16 characters inclusive: 5 gives false, 6
                // and 16 give true, 17 gives false.
                passwordFlag = it.length in 6..16
                setEnableButton()
            }

        })
        binding.ilVerify.setOnTextChangedListener(object : InputLayout.OnTextListener {
            override fun textChanged(it: String) {
                // Only exactly 4 characters pass, so "123" and "12345" both leave the flag false.
                verifyFlag = it.length == 4
                setEnableButton()
            }

        })

        binding.tvForgetPwd.setClickListener {
            ARouter.getInstance()
                .build("/login/main/forget_password")
                .withString("phone", binding.ilPhone.getText())
                .navigation()
        }
        // Makes the privacy checkbox easier to tap by enlarging its touch area by 50 around it.
        ClickUtils.expandClickArea(binding.cbPrivacy, 50)
        // Checks run in a fixed order: empty phone, then empty code or password, then the
        // unchecked box. Only the first failure shows a toast, and login is not called.
        binding.btnLogin.setClickListener {
            val phone = binding.ilPhone.getText()
            if (phone.isEmpty()) {
                showToast("请输入手机号")
                return@setClickListener
            }
            if (isVerify) {
                val verifyCode = binding.ilVerify.getText()
                if (verifyCode.isEmpty()) {
                    showToast("请输入验证码")
                    return@setClickListener
                }
                if (!binding.cbPrivacy.isChecked) {
                    showToast("请勾选服务协议与隐私政策")
                    return@setClickListener
                }

                // Code login passes mode 2 with a null password.
                vm.login(2, phone, null, verifyCode)
            } else {
                val password = binding.ilPassword.getText()
                if (password.isEmpty()) {
                    showToast("请输入密码")
                    return@setClickListener
                }
                if (!binding.cbPrivacy.isChecked) {
                    showToast("请勾选服务协议与隐私政策")
                    return@setClickListener
                }
                // Password login passes mode 1 with a null code.
                vm.login(1, phone, password, null)
            }
        }
    }

    /**
     * The button is enabled only when accountFlag and the current mode's flag are both true. For
     * example, a valid phone plus a 4-digit code enables it in code mode even while passwordFlag
     * is false.
     */
    private fun setEnableButton() {
        binding.btnLogin.isEnabled = if (isVerify) {
            accountFlag && verifyFlag
        } else {
            accountFlag && passwordFlag
        }
    }

    override fun observe() {
        super.observe()
        vm.getVerifyCodeStatus.observe(this) {
            binding.ilVerify.setVerifySendSuccess(it)
        }
        vm.loginStatus.observe(this) {
            when (it) {
                is UserInfo -> {
                    // A null isPassword does nothing, and the screen stays open. True opens home
                    // and closes every activity held by ActivityCollector. False opens the
                    // set-password page and finishes only this screen.
                    it.isPassword?.let { isPassword ->
                        if (isPassword) {
                            ARouter.getInstance().build("/home/main").navigation()
                            ActivityCollector.finishAll()
                        } else {
                            ARouter.getInstance().build("/login/main/set_password").navigation()
                            finish()
                        }
                    }
                }
                is String -> {
                    ToastUtils.showShort(it)
                }
            }
        }
    }

    /**
     * Builds grey plain text mixed with two blue clickable spans without underline. Both open the
     * privacy route, with flag 0 for the service agreement and 1 for the privacy policy.
     */
    private fun setPrivacy() {
        SpanUtils.with(binding.tvLoginPrivacy)
            .append("我已同意")
            .setForegroundColor(Color.parseColor("#CBCBCB"))
            .append("《服务协议》")
            .setClickSpan(Color.parseColor("#027AFF"), false, {
                ARouter.getInstance().build("/login/privacy").withInt("flag", 0).navigation()
            })
            .append("及")
            .setForegroundColor(Color.parseColor("#CBCBCB"))
            .append("《隐私政策》")
            .setClickSpan(Color.parseColor("#027AFF"), false, {
                ARouter.getInstance().build("/login/privacy").withInt("flag", 1).navigation()
            }).create()
        // A highlight colour of 0 is transparent, so tapping a span leaves no visible highlight.
        binding.tvLoginPrivacy.highlightColor = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun applySkin() {
        val name = SkinPreference.getInstance().skinName
        // The status bar uses light mode with dark icons unless the active skin is named "night".
        BarUtils.setStatusBarLightMode(this, name != "night")
    }
}
