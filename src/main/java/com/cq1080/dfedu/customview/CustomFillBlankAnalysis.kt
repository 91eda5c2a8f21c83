/*
 * Shows the statistics of a fill-in-the-blank question and a list of its blank entries, all built
 * from a QuestionItemData passed to setData. setData stores the data and rebuilds the rating bar,
 * a multi-coloured summary sentence and a fresh list adapter. Taps on list rows are throttled by
 * Constants.INTERVAL and then forwarded to the registered OnItemClickListener with the row
 * position and its string. setFontSize rescales the labels independently of the data.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.Constants
import com.cq1080.dfedu.databinding.LayoutFillBlankAnalysisBinding
import com.cq1080.dfedu.databinding.RvFillBlankRealQuestionItemBinding
import com.cq1080.dfedu.home.answer.data.QuestionItemData

class CustomFillBlankAnalysis @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var itemClickListener: OnItemClickListener? = null
    private var startTime: Long = 0
    private lateinit var binding: LayoutFillBlankAnalysisBinding
    private var submitData: QuestionItemData? = null

    init {
        // Inflated without attaching, then added manually after binding.
        val customView = LayoutInflater.from(context)
            .inflate(R.layout.layout_fill_blank_analysis, this, false)
        // Throws if the layout is not a data-binding layout.
        binding = DataBindingUtil.bind(customView)!!

        addView(customView)
    }

    private fun initView() {
        submitData?.also { data ->
            data.level?.also {
                val level: Int = it.toInt()
                binding.rb.rating = level.toFloat()
            }

            // Alternating colours highlight the user's own counts. Example: 5 attempts, 3 correct
            // and 60 produce "本人作答5次，对3次，正确率60%". The all-candidate figures are one concatenated
            // string sharing a single colour.
            SpanUtils.with(binding.tvRvAnswerCount)
                .setFontSize(20)
                .append("本人作答")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(data.userDoNumber.toString())
                .setForegroundColor(Color.parseColor("#F3545C"))
                .append("次，对")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(data.userDoTrueNumber.toString())
                .setForegroundColor(Color.parseColor("#F3545C"))
                .append("次，正确率")
                .setForegroundColor(Color.parseColor("#666666"))
                .append(data.userTrueRate.toString() + "%")
                .setForegroundColor(Color.parseColor("#F3545C"))
                .append("，本题全部考生作答" + data.doNumber
                        + "次，对" + data.doTrueNumber
                        + "次，正确率" + data.trueRate + "%，"
                        + data.collectNumber + "人收藏。")
                .setForegroundColor(Color.parseColor("#666666"))
                .create()

            // A new adapter is built on every setData call, replacing both the rows and the click
            // handler.
            val fillBlankAdapter = FillBlankAdapter().also {
                it.setList(data.blankQuestionNumber)
            }
            binding.rv.adapter = fillBlankAdapter
            // Ignore clicks that arrive within 500 ms of the last handled one
            fillBlankAdapter.setOnItemClickListener { _, _, position ->
                System.currentTimeMillis().also {
                    // startTime starts at 0, so the first tap always passes. Rejected taps do not
                    // move startTime, so spacing is measured from the last accepted tap.
                    if (it - startTime > Constants.INTERVAL) {
                        fillBlankAdapter.getItem(position).also {
                            itemClickListener?.itemClick(position, it)
                        }
                        startTime = it
                    }
                }
            }
        }
    }

    fun setData(data: QuestionItemData?) {
        data?.also {
            submitData = it

            initView()
        }
    }

    /**
     * textSize acts as a multiplier on fixed dp sizes. Example: if dp2px(12) is 36 px, a factor of
     * 1.5 gives 54 px. Setting pixels directly keeps the system font scale from being applied
     * again.
     */
    fun setFontSize(textSize: Float) {
        binding.also {
            val size0 = ConvertUtils.dp2px(12f) * textSize
            val size1 = ConvertUtils.dp2px(11f) * textSize
            it.tvRvDifficultyTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, size0)
            it.tvRvCountTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, size0)
            it.tvRvAnswerCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, size1)
            it.tvRealQuestionTips.setTextSize(TypedValue.COMPLEX_UNIT_PX, size0)
        }
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    inner class FillBlankAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<RvFillBlankRealQuestionItemBinding>>(
        R.layout.rv_fill_blank_real_question_item, null
    ) {
        override fun convert(
            holder: BaseDataBindingHolder<RvFillBlankRealQuestionItemBinding>,
            item: String
        ) {
            holder.dataBinding?.setData(item)
        }
    }

    interface OnItemClickListener {
        fun itemClick(position: Int, name: String)
    }
}
