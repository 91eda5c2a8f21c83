/*
 * Drives the verify button's countdown: each tick shows the whole seconds remaining, and finishing
 * re-enables the button and restores its label.
 */
package com.belnorex.common.widget

import android.os.CountDownTimer
import com.belnorex.common.databinding.LayoutCommonInputBinding

internal class VerifyCountDownTimer(private val binding: LayoutCommonInputBinding,
                                    time: Long,
                                    interval: Long) : CountDownTimer(time, interval) {
    override fun onFinish() {
        binding.tvVerify.apply {
            isEnabled = true
            text = "获取验证码"
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division means 59059 ms shows as 59.
        binding.tvVerify.text = "(" + millisUntilFinished / 1000 + ")后重新获取"
    }
}
