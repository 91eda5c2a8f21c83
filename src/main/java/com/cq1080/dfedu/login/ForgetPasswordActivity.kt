/*
 * Password-reset screen. Each of the three input fields updates its own validity flag on every
 * text change, and the confirm button is enabled only while all three flags hold. The verify field
 * asks the view model for a code, and the confirm tap sends the phone, code and new password.
 * Results come back through view-model status values: one updates the code sender, and the other
 * closes the screen on success.
 */
package com.cq1080.dfedu.login

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils
import com.cq1080.dfedu.databinding.ActivityForgetPasswordBinding
import com.belnorex.common.base.BaseActivity
import com.belnorex.common.widget.InputLayout
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

/**
 * 忘记密码
 */
class ForgetPasswordActivity : BaseActivity<VM, ActivityForgetPasswordBinding>(),
    SkinCompatSupportable {

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    override fun getVmClass(): Class<VM> {
        return VM::class.java
    }

    /**
     * Filled by the ARouter injector from the intent extra. When present, it pre-fills the phone
     * field in initView.
     */
    @JvmField
    var phone: String? = null

    /**
     * Validity flags all start false. Only their own field listeners change them, and
     * setEnableButton combines them.
     */
    private var phoneFlag: Boolean = false
    private var verifyFlag: Boolean = false
    private var pwdFlag: Boolean = false

    override fun initView() {
        super.initView()
        hideToolBar(true)

        // Listeners are added before the pre-fill, so if setText reports a change, the pre-filled
        // number is checked like typed input.
        addListener()
        phone?.let {
            binding.ilPhone.setText(it)
        }
    }

    private fun addListener() {
        binding.ilPhone.setOnTextChangedListener(object : InputLayout.OnTextListener {
            override fun textChanged(text: String) {
                // Every phone edit is handed to the verify field, which later reports through
                // isMobile whether it was a mobile number.
                binding.ilVerify.setMobile(text)
                phoneFlag = RegexUtils.isMobileExact(text)
                setEnableButton()
            }
        })

        binding.ilVerify.setOnTextChangedListener(object : InputLayout.OnTextListener {
            override fun textChanged(text: String) {
                // Only an exact length of 4 counts as valid, so "123" and "12345" both leave the
                // button disabled.
                verifyFlag = text.length == 4
                setEnableButton()
            }
        })

        binding.ilVerify.setOnVerifyClickListener(object : InputLayout.OnVerifyClickListener {
            override fun verifyClick(view: View, isMobile: Boolean) {
                if (isMobile) {
                    vm.getVerifyCode(binding.ilPhone.getText())
                } else {
                    ToastUtils.showShort("手机号不合法")
                }
            }
        })

        binding.ilPassword.setOnTextChangedListener(object : InputLayout.OnTextListener {
            override fun textChanged(text: String) {
                // Accepted lengths run from 6 to 16 inclusive, so "abcdef" passes and a
                // 17-character password fails.
                pwdFlag = 6 <= text.length && 16 >= text.length
                setEnableButton()
            }

        })

        binding.btnConfirm.setOnClickListener {
            // Values are read from the fields at tap time. The flags are not checked again here.
            NoDoubleClickUtils.itemClick(Runnable {
                val phone = binding.ilPhone.getText()
                val verifyCode = binding.ilVerify.getText()
                val newPassword = binding.ilPassword.getText()

                vm.forgetPassword(phone, verifyCode, newPassword)
            })
        }
    }

    /**
     * Called after each flag change, so the button always matches the latest state of all three
     * fields.
     */
    internal fun setEnableButton() {
        binding.btnConfirm.isEnabled = phoneFlag && verifyFlag && pwdFlag
    }

    override fun observe() {
        super.observe()

        // The !! throws if a null is ever posted to this status.
        vm.getVerifyCodeStatus.observe(this, Observer<Boolean> { aBoolean -> binding.ilVerify.setVerifySendSuccess(aBoolean!!) })
        // On failure the screen stays open so the user can retry.
        vm.forgetPasswordStatus.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                ToastUtils.showShort("修改成功")
                finish()
            } else {
                ToastUtils.showShort("修改失败")
            }
        })
    }

    override fun applySkin() {
        // Light status-bar mode is used for every skin except the one named "night".
        val isLight = "night" != SkinPreference.getInstance().skinName
        BarUtils.setStatusBarLightMode(this, isLight)
    }
}
