package com.belnorex.common.http

/** 服务器异常 */
class ApiException(var code: Int, var msg: String) : RuntimeException()
