// Stand-in for BRV: the models of a RecyclerView set up with setup { }, as a property (kept apart from setModels, whose JVM name it shares).
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

var RecyclerView.models: List<Any?>?
    get() = (adapter as BindingAdapter).models
    set(value) {
        (adapter as BindingAdapter).models = value
    }
