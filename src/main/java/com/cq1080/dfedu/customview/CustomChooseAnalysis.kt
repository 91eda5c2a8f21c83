/*
 * A RelativeLayout that shows an answer analysis: correct answers joined by "、", a difficulty
 * rating, and a two-colour statistics sentence. It can be filled from a SubmitAnswerData, which is
 * rendered directly, or a QuestionItemData, which is stored in submitData and rendered by initView
 * in the same way. The "change error" text forwards taps to a single registered listener through
 * the throttled, login-checked setClickListener. setFontSize rescales the texts by a multiplier.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.setClickListener
import com.cq1080.dfedu.databinding.LayoutChooseAnalysisBinding
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.answer.data.SubmitAnswerData

class CustomChooseAnalysis @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so it is ready before any setter runs.
     */
    private lateinit var binding: LayoutChooseAnalysisBinding
    private var submitData: QuestionItemData? = null
    private var itemClickListener: OnItemClickListener? = null

    init {
        val inflate = LayoutInflater.from(context)
                .inflate(R.layout.layout_choose_analysis, this, false)
        // The !! makes construction throw if the inflated layout is not a data-binding layout.
        binding = DataBindingUtil.bind(inflate)!!
        addView(inflate)
    }

    fun setData(data: SubmitAnswerData?) {
        data?.apply {
            answer?.run {
                // Example: answers ["A","C"] build "A、C、", and the substring drops the trailing
                // separator to give "A、C". An empty list leaves the text unchanged.
                val sb = StringBuilder()
                for (a in this) {
                    sb.append(a)
                    sb.append("、")
                }
                val s = sb.toString()
                if (s.isNotEmpty()) {
                    binding.tvRightAnswer.text = s.substring(0, s.length - 1)
                }
            }
            level?.run {
                binding.rb.rating = this.toFloat()
            }
            // A null count is written back as 0 into the caller's object, so the sentence shows 0.
            if (data.collectNumber == null) {
                data.collectNumber = 0
            }
            // Each setForegroundColor styles the text appended just before it. The user's own
            // counts and rate come out red (#F3545C), and the linking words and whole-exam figures
            // come out grey (#666666).
            SpanUtils.with(binding.tvRvAnswerCount)
                    .setFontSize(20)
                    .append("本人作答")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append(this.userDoNumber.toString())
                    .setForegroundColor(Color.parseColor("#F3545C"))
                    .append("次，对")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append(this.userDoTrueNumber.toString())
                    .setForegroundColor(Color.parseColor("#F3545C"))
                    .append("次，正确率")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append("${this.userTrueRate}%")
                    .setForegroundColor(Color.parseColor("#F3545C"))
                    .append("，本题全部考生作答${this.doNumber}次，对${this.doTrueNumber}次，正确率${this.trueRate}%，${data.collectNumber}人收藏。")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .create()
            // Each setData call replaces the listener. Taps do nothing until
            // setOnItemClickListener is called.
            binding.tvChangeError.setClickListener {
                itemClickListener?.itemClick()
            }
        }
    }

    private fun initView() {
        // This mirrors setData(SubmitAnswerData) but reads from the stored QuestionItemData.
        submitData?.apply {
            answer?.run {
                val sb = StringBuilder()
                for (a in this) {
                    sb.append(a)
                    sb.append("、")
                }
                val s = sb.toString()
                if (s.isNotEmpty()) {
                    binding.tvRightAnswer.text = s.substring(0, s.length - 1)
                }
            }
            level?.run {
                binding.rb.rating = this.toFloat()
            }
            SpanUtils.with(binding.tvRvAnswerCount)
                    .setFontSize(20)
                    .append("本人作答")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append(this.userDoNumber.toString())
                    .setForegroundColor(Color.parseColor("#F3545C"))
                    .append("次，对")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append(this.userDoTrueNumber.toString())
                    .setForegroundColor(Color.parseColor("#F3545C"))
                    .append("次，正确率")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append("${this.userTrueRate}%")
                    .setForegroundColor(Color.parseColor("#F3545C"))
                    .append("，本题全部考生作答${this.doNumber}次，对${this.doTrueNumber}次，正确率${this.trueRate}%，$collectNumber" + "人收藏。")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .create()
            binding.tvChangeError.setClickListener {
                itemClickListener?.itemClick()
            }
        }
    }

    fun setData(data: QuestionItemData?) {
        data?.run {
            // The data is kept in the field because initView reads only submitData.
            submitData = this
            initView()
        }
    }

    fun setFontSize(textSize: Float) {
        binding.tvRightAnswerTips.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17f) * textSize)
        binding.tvRightAnswer.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17f) * textSize)
        binding.tvChangeError.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(17f) * textSize)
        binding.tvRvDifficultyTips.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12f) * textSize)
        binding.tvRvCountTips.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(12f) * textSize)
        binding.tvRvAnswerCount.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, ConvertUtils.dp2px(11f) * textSize)
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun itemClick()
    }
}
