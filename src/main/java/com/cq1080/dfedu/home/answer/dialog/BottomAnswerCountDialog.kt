/*
 * Shows the exam answer sheet in a bottom sheet. onCreateView builds a title showing the answered
 * count and a six-column grid of the given items. A tap on an item reports its position to the
 * listener and closes the sheet. Colours follow the skin in use when the view is created.
 */
package com.cq1080.dfedu.home.answer.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.home.answer.adapter.AnswerExamGridAdapter
import com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import skin.support.utils.SkinPreference

/**
 * 考试答题卡：点题号跳到该题。Its views are built in code around AnswerExamGridAdapter.
 */
class BottomAnswerCountDialog(
    private val dataList: List<WrongDetailDataItem>,
    private val onItemClickListener: OnItemClickListener?
) : BottomSheetDialogFragment() {

    interface OnItemClickListener {

        fun itemClick(position: Int)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val night = SkinPreference.getInstance().skinName == "night"
        val padding = ConvertUtils.dp2px(15f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(ContextCompat.getColor(context, if (night) R.color.card_bg_night else R.color.card_bg))
        }
        // Counts the items whose isCheck is true: with 12 of 30 checked, the title reads
        // "答题卡（已答12/30）". The count is taken once, so it does not change while the sheet is open.
        val done = dataList.count { it.isCheck }
        root.addView(TextView(context).apply {
            text = "答题卡（已答${done}/${dataList.size}）"
            textSize = 16f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, if (night) R.color.text_main_night else R.color.text_main))
            setPadding(0, 0, 0, padding)
        })
        // The adapter receives the same list, so grid positions match dataList indexes.
        val gridAdapter = AnswerExamGridAdapter()
        gridAdapter.setList(dataList)
        // The adapter position is the question index that the exam pager shows.
        gridAdapter.setOnItemChildClickListener { _, _, position ->
            onItemClickListener?.itemClick(position)
            // A null listener is allowed, and the sheet still closes after the optional callback.
            dismiss()
        }
        root.addView(RecyclerView(context).apply {
            // Six columns, so 30 questions fill five rows.
            layoutManager = GridLayoutManager(context, 6)
            adapter = gridAdapter
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }
}
