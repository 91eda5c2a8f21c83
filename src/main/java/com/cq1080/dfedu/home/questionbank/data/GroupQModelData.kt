/*
 * Header row for an expandable BRV list: its children become the sublist shown when expanded, and
 * each expand toggle notifies data binding.
 */
package com.cq1080.dfedu.home.questionbank.data

import androidx.databinding.BaseObservable
import com.cq1080.dfedu.R
import com.drake.brv.item.ItemExpand

class GroupQModelData(
    val title: String?,
    val num: String?,
    private val childList: List<ChildQModelData>,
) : BaseObservable(), ItemExpand {

    override var itemExpand: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    override var itemGroupPosition: Int = 0

    override var itemSublist: List<Any>? = childList

    /**
     * Up arrow while expanded, down arrow while collapsed.
     */
    fun getIconByStatus() = if (itemExpand) R.mipmap.ic_expand_top else R.mipmap.ic_expand_bottom

}
