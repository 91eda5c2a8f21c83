package com.belnorex.common.http

/** data 字段为空 */
class DataNullException(var code: Int, var msg: String) : RuntimeException()
