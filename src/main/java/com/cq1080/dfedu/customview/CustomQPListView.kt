/*
 * Shows group rows and their child rows in a RecyclerView inside a state container, and allows a
 * group to expand only when it is not locked. Construction inflates and binds the layout and then
 * sets up the adapter, so mainBinding is ready before setData is called. A tap on a group row
 * shows a toast if the group is locked; otherwise it expands or collapses the group.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.databinding.LayoutCommonQpListViewBinding
import com.cq1080.dfedu.home.questionbank.data.ChildQPModelData
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup

class CustomQPListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var mainBinding: LayoutCommonQpListViewBinding

    init {
        // The layout is inflated without a parent, so its root's layout attributes are dropped and
        // addView applies default params. The !! throws if binding fails.
        RelativeLayout.inflate(context, R.layout.layout_common_qp_list_view, null).also {
            mainBinding = DataBindingUtil.bind<ViewDataBinding>(it)!! as LayoutCommonQpListViewBinding
            addView(it)
        }
        initView()
    }

    private fun initView() {
        mainBinding.apply {
            rv.setup {
                addType<GroupQPModelData>(R.layout.rv_index_item)
                addType<ChildQPModelData>(R.layout.rv_index_item_sub)

                addClickable(R.id.rl_item)

                onClick(*intArrayOf()) { _ ->
                    when (itemViewType) {
                        R.layout.rv_index_item -> {
                            // This is a safe cast, so if the row's model is not a GroupQPModelData
                            // the tap does nothing.
                            val groupQPModelData = _data as? GroupQPModelData
                            groupQPModelData?.apply {
                                // A locked group never expands; the tap only shows a short toast.
                                if (lockStatus) {
                                    ToastUtils.showShort("跳转购买页面")
                                } else {
                                    if (freeStatus) {
                                        expandOrCollapse()
                                    } else {
                                        expandOrCollapse()
                                    }
                                }
                            }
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
            // An empty input shows the empty state without clearing models set earlier.
            mainBinding.state.showEmpty()
        }
    }
}
