// Stand-in for BRV: a model that can show its itemSublist below itself.
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    var itemSublist: List<Any>?
}
