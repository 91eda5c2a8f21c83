// Stand-in for BRV: the data binding variable id the adapter binds each model to.
package com.drake.brv.utils

object BRV {
    @JvmStatic
    var modelId = 0
}
