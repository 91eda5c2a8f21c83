/*
 * Turns an HTTP body into the caller's type: the body is read as ResponseBean wrapping mType, and
 * its data is returned only when code is 200 and data is not null.
 */
package com.belnorex.common.http

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.parse.AbstractParser
import rxhttp.wrapper.utils.Converter

open class ResponseParser<T : Any> : AbstractParser<T> {
    protected constructor() : super() {
    }

    constructor(type: Type) : super(type) {}
    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val bean: ResponseBean<T> = Converter.convert(response, ParameterizedTypeImpl(ResponseBean::class.java, mType))
        if (bean.code == 200) {
            // A 200 with null data ends in DataNullException; any other code ends in ApiException,
            // both carrying the server's code and msg.
            bean.data?.apply { return this }
            throw DataNullException(bean.code, bean.msg)
        } else {
            throw ApiException(bean.code, bean.msg)
        }
    }
}
