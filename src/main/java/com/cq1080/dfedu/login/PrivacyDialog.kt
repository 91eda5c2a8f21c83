/*
 * Shows a consent dialog whose text holds two tappable links, plus decline and accept buttons, and
 * reports each choice to OnItemClickListener as a position code. onCreate must set the layout
 * before initView, because initView looks up views inside that layout. Tapping a link leaves the
 * dialog open, while the two buttons dismiss it first and then notify the listener.
 */
package com.cq1080.dfedu.login

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils

class PrivacyDialog(context: Context, private val itemClickListener: OnItemClickListener?) :
    AlertDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy)
        // Back presses and outside taps cannot close it, so it ends only through the two buttons.
        setCancelable(false)
        initView()
    }

    private fun initView() {
        val content = findViewById<TextView>(R.id.tv_privacy_content)
        val notAgree = findViewById<TextView>(R.id.tv_not_agree)
        val agree = findViewById<TextView>(R.id.tv_agree)
        SpanUtils.with(content)
            .append("请您认真阅读本东帆题库")
            .setForegroundColor(Color.parseColor("#707070"))
            .append("《服务协议》")
            .setClickSpan(Color.parseColor("#027AFF"), false) { itemClickListener?.itemClick(0) }
            .append("及").setForegroundColor(Color.parseColor("#707070"))
            .append("《隐私政策》")
            .setClickSpan(Color.parseColor("#027AFF"), false) { itemClickListener?.itemClick(1) }
            .append("，尤其是免除或者限制本平台责任的条款及其它限制您权利的条款，")
            .append("完全理解并接受所有的本协议条款。")
            .append("阅读本协议过程中，如果您不同意本协议或其中任何条款约定，")
            .append("您应立即停止使用程序。")
            .setForegroundColor(Color.parseColor("#707070"))
            .create()
        // Clears the highlight a TextView paints behind a clickable span while it is pressed.
        content.highlightColor = Color.TRANSPARENT
        notAgree.setOnClickListener {
            NoDoubleClickUtils.itemClick {
                dismiss()
                itemClickListener?.itemClick(2)
            }
        }
        agree.setOnClickListener {
            NoDoubleClickUtils.itemClick {
                dismiss()
                itemClickListener?.itemClick(3)
            }
        }
        val window = window
        if (window != null) {
            window.setWindowAnimations(R.style.dialog_scale_anim)
            window.setBackgroundDrawableResource(R.color.transparent)
        }
    }

    /**
     * Codes: 0 and 1 for the two links, 2 for decline, 3 for accept; a null listener skips every
     * callback.
     */
    interface OnItemClickListener {
        fun itemClick(position: Int)
    }
}
