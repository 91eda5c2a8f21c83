/*
 * Collects a new password twice, passes it to vm.setPassword, and routes to the home screen once
 * setPasswordStatus reports true. Each field's text listener records whether its length is 6–16,
 * and the confirm button is enabled only while both flags hold. A confirm click first requires the
 * two entries to match, then checks the composition rule, and only then calls setPassword.
 * applySkin picks the status-bar icon style from the current skin name.
 */
package com.cq1080.dfedu.login

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.setClickListener
import com.cq1080.dfedu.databinding.ActivitySetPasswordBinding
import com.belnorex.common.base.ActivityCollector
import com.belnorex.common.base.BaseActivity
import com.belnorex.common.widget.InputLayout
import androidx.lifecycle.Observer
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

class SetPasswordActivity : BaseActivity<VM, ActivitySetPasswordBinding>(),
    SkinCompatSupportable {

    private var pwdFlagOne: Boolean = false
    private var pwdFlagTwo: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_set_password

    override fun getVmClass(): Class<VM> = VM::class.java

    override fun initView() {
        super.initView()
        hideToolBar(true)
        addListener()
    }

    private fun addListener() {
        binding.ilPwdOne.setOnTextChangedListener(object : InputLayout.OnTextListener {
            override fun textChanged(it: String) {
                pwdFlagOne = it.length in 6..16
                setEnableButton()
            }
        })
        binding.ilPwdTwo.setOnTextChangedListener(object : InputLayout.OnTextListener {
            override fun textChanged(it: String) {
                pwdFlagTwo = it.length in 6..16
                setEnableButton()
            }
        })
        binding.btnConfirm.setClickListener { v ->
            val pwdOne = binding.ilPwdOne.getText()
            val pwdTwo = binding.ilPwdTwo.getText()
            if (pwdOne != pwdTwo) {
                ToastUtils.showShort("两次密码不一致")
                return@setClickListener
            }
            // Accepts only letters and digits, 6–16 long, and the lookaheads reject input that is
            // all digits or all letters: abc123 passes, while 123456 and abcdef fail.
            if (RegexUtils.isMatch("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}", pwdTwo)) {
                vm.setPassword(pwdTwo)
            } else {
                ToastUtils.showShort("密码至少包含数字和英文，长度6-16")
            }
        }
    }

    private fun setEnableButton() {
        binding.btnConfirm.isEnabled = pwdFlagOne && pwdFlagTwo
    }


    override fun observe() {
        super.observe()
        vm.setPasswordStatus.observe(this, Observer {
            if (it) {
                //跳转首页
                ARouter.getInstance().build("/home/main").navigation()
                // Navigation is requested before finishAll is called, and a false status does
                // nothing, so the user stays on this screen.
                ActivityCollector.finishAll()
            }
        })
    }

    override fun applySkin() {
        // The night skin turns light mode off so the status-bar icons are light; every other skin
        // uses dark icons.
        when (SkinPreference.getInstance().skinName) {
            "night" -> BarUtils.setStatusBarLightMode(this, false)
            else -> BarUtils.setStatusBarLightMode(this, true)
        }
    }

}
