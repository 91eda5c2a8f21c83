// Stand-in for BRV: sets up a RecyclerView with a BindingAdapter and hands it its models.
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** 布局里没有指定 layoutManager 时用纵向列表 */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val bindingAdapter = BindingAdapter()
    bindingAdapter.block(this)
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = bindingAdapter
    return bindingAdapter
}

fun RecyclerView.setModels(models: List<Any?>?) {
    (adapter as BindingAdapter).models = models
}
