/*
 * Shows group rows and their child rows in a RecyclerView inside a state container, which switches
 * between a content view and an empty view. The constructor inflates and binds the layout, then
 * configures the adapter, so mainBinding is ready before any setData call. Tapping a group row
 * expands or collapses it.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cq1080.dfedu.R
import com.cq1080.dfedu.databinding.LayoutCommonQListViewBinding
import com.cq1080.dfedu.home.questionbank.data.ChildQModelData
import com.cq1080.dfedu.home.questionbank.data.GroupQModelData
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup

class CustomQListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var mainBinding: LayoutCommonQListViewBinding

    init {
        // The layout is inflated with no parent, so its root's layout attributes are not applied
        // and addView gives it default params. The !! throws if the layout is not a data-binding
        // layout.
        RelativeLayout.inflate(context, R.layout.layout_common_q_list_view, null).also {
            mainBinding = DataBindingUtil.bind<ViewDataBinding>(it)!! as LayoutCommonQListViewBinding
            addView(it)
        }
        initView()
    }

    private fun initView() {
        mainBinding.apply {
            rv.setup {
                addType<GroupQModelData>(R.layout.rv_index_wrong_topic_item)
                addType<ChildQModelData>(R.layout.rv_index_wrong_topic_item_sub)

                addClickable(R.id.rl_wrong_item)

                // No ids are passed here, and the handler switches on itemViewType, so only the
                // group layout reacts to a click.
                onClick(*intArrayOf()) { _ ->
                    when (itemViewType) {
                        R.layout.rv_index_wrong_topic_item -> {
                            expandOrCollapse()
                        }
                    }
                }
            }
        }
    }


    fun setData(list: List<GroupQPModelData>) {
        if (list.isNotEmpty()) {
            mainBinding.state.showContent()
            mainBinding.rv.setModels(list)
        } else {
            // An empty list changes only the state view and leaves any models set earlier in the
            // adapter.
            mainBinding.state.showEmpty()
        }
    }
}
