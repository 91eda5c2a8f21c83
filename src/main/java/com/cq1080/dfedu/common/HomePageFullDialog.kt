/*
 * Shows a full-screen home-page guide overlay whose content is offset by the given x and y values.
 * Tapping the tip text dismisses the dialog, stores true under "homeFullIsShow", and posts true on
 * the "dialog" event channel so listeners learn it has closed. onCreate must set the content view
 * before initView looks up the child views.
 */
package com.cq1080.dfedu.common

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnorex.common.utils.MKUtils

class HomePageFullDialog(context: Context, val viewX: Int, val viewY: Int) :
    AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_page_full)
        // The back button and outside taps cannot close the dialog, so the tip text is its only
        // exit.
        setCancelable(false)
        initView()
    }

    private fun initView() {
        val llFullDialogContent = findViewById<LinearLayout>(R.id.ll_full_dialog_content)
        val tvHomePageIKnowTips = findViewById<TextView>(R.id.tv_home_page_i_know_tips)

        // viewX and viewY become left and top padding, which moves the content to that point.
        llFullDialogContent.setPadding(viewX, viewY, 0, 0)

        tvHomePageIKnowTips.setOnClickListener {
            NoDoubleClickUtils.itemClick {
                this.dismiss()
                MKUtils.encode("homeFullIsShow", true)
                LiveEventBus.get("dialog", Boolean::class.java).post(true)
            }
        }

        //针对Window相关操作
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent)
            // A transparent background and a match-parent layout let the overlay cover the whole
            // screen, with the status bar hidden.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            BarUtils.transparentStatusBar(window)
            BarUtils.setStatusBarVisibility(window, false)
        }
    }
}
