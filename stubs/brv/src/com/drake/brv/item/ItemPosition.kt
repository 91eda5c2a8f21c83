// Stand-in for BRV: a model that is told its adapter position when bound.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
