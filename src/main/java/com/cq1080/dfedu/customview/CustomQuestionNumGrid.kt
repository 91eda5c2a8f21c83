/*
 * Shows a list of WrongDetailDataItem entries in a RecyclerView inside a state container, and
 * forwards taps on an item's text view to a listener supplied by the caller. The layout is bound
 * and the adapter is set up at construction. After that, setOnItemClick and setData can be called
 * in any order.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cq1080.dfedu.R
import com.cq1080.dfedu.databinding.LayoutQuestionNumGridBinding
import com.cq1080.dfedu.home.questionbank.data.WrongDetailDataItem
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup

class CustomQuestionNumGrid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutQuestionNumGridBinding
    private var listener: OnItemClick? = null

    interface OnItemClick {
        fun itemClick()
    }

    init {
        // The layout is inflated against this view without being attached, so its root gets
        // RelativeLayout layout params before addView adds it.
        LayoutInflater.from(context).inflate(R.layout.layout_question_num_grid, this, false).also {
            binding = DataBindingUtil.bind<ViewDataBinding>(it)!! as LayoutQuestionNumGridBinding
            addView(it)
        }
        initView()
    }

    private fun initView() {
        binding.apply {
            rv.setup {
                addType<WrongDetailDataItem>(R.layout.rv_grid_test_detail_item)


                // A tap before a listener is set does nothing. itemClick passes no position or
                // item to the listener.
                onClick(R.id.tv_rv_test_detail_item) {
                    listener?.itemClick()
                }
            }
        }
    }

    fun setOnItemClick(listener : OnItemClick){
        this.listener = listener
    }

    fun setData(list: List<WrongDetailDataItem>) {
        if (list.isNotEmpty()) {
            binding.state.showContent()
            binding.rv.setModels(list)
        } else {
            // When an empty list arrives, the models set earlier stay in the adapter and only the
            // state view changes.
            binding.state.showEmpty()
        }
    }
}
