// Stand-in for BRV: a RecyclerView adapter that picks the item layout by model class, binds the model through data binding, dispatches child clicks and expands/collapses ItemExpand groups.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemPosition
import com.drake.brv.utils.BRV

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Int>()
    private val clickableIds = LinkedHashSet<Int>()
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onClickAny: (BindingViewHolder.(Int) -> Unit)? = null
    private var roots: List<Any?> = emptyList()
    private val list = ArrayList<Any?>()

    /** 展开一个分组时收起同级的其他分组 */
    var singleExpandMode = false

    /** 设置后展开中的分组会连同子项一起显示 */
    var models: List<Any?>?
        get() = list
        set(value) {
            roots = value ?: emptyList()
            list.clear()
            flatten(roots, list)
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    /** 这些 id 的点击交给不带 id 注册的 onClick */
    fun addClickable(@IdRes vararg id: Int) {
        clickableIds.addAll(id.toList())
    }

    /**
     * BRV's onClick throttles repeated clicks by BRV.clickThrottle, and its onFastClick skips that
     * throttle. This stub has no throttling, so every click reaches the block.
     */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        if (id.isEmpty()) onClickAny = block else id.forEach { clickListeners[it] = block }
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int): Int {
        val model = list[position] ?: error("null model at $position")
        return typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("未注册类型: ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        (clickableIds + clickListeners.keys).forEach { id ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    (clickListeners[id] ?: onClickAny)?.invoke(holder, id)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = list[position]
        holder._data = model
        if (model is ItemPosition) model.itemPosition = position
        holder.binding?.apply {
            setVariable(BRV.modelId, model)
            executePendingBindings()
        }
    }

    private fun flatten(src: List<Any?>, out: MutableList<Any?>) {
        src.forEachIndexed { i, model ->
            out.add(model)
            if (model is ItemExpand) {
                model.itemGroupPosition = i
                if (model.itemExpand) flatten(model.itemSublist.orEmpty(), out)
            }
        }
    }

    private fun indexOf(model: Any) = list.indexOfFirst { it === model }

    private fun visibleCount(item: ItemExpand): Int =
        if (!item.itemExpand) 0
        else item.itemSublist.orEmpty().sumOf { 1 + ((it as? ItemExpand)?.let(::visibleCount) ?: 0) }

    private fun siblingsOf(model: Any, src: List<Any?> = roots): List<Any?>? {
        if (src.any { it === model }) return src
        src.forEach { m -> if (m is ItemExpand) siblingsOf(model, m.itemSublist.orEmpty())?.let { return it } }
        return null
    }

    private fun collapse(position: Int) {
        val item = list[position] as ItemExpand
        val count = visibleCount(item)
        item.itemExpand = false
        list.subList(position + 1, position + 1 + count).clear()
        notifyItemChanged(position)
        notifyItemRangeRemoved(position + 1, count)
    }

    private fun expand(item: ItemExpand) {
        if (singleExpandMode) {
            siblingsOf(item)?.forEach { other ->
                if (other !== item && other is ItemExpand && other.itemExpand) {
                    val i = indexOf(other)
                    if (i >= 0) collapse(i)
                }
            }
        }
        val position = indexOf(item)
        val children = ArrayList<Any?>()
        flatten(item.itemSublist.orEmpty(), children)
        item.itemExpand = true
        list.addAll(position + 1, children)
        notifyItemChanged(position)
        notifyItemRangeInserted(position + 1, children.size)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null
            internal set

        internal val binding: ViewDataBinding? =
            if (itemView.tag is String) DataBindingUtil.bind(itemView) else DataBindingUtil.getBinding(itemView)

        /** 展开或收起当前分组 */
        fun expandOrCollapse() {
            val position = bindingAdapterPosition
            val item = list.getOrNull(position) as? ItemExpand ?: return
            if (item.itemExpand) collapse(position) else expand(item)
        }
    }
}
