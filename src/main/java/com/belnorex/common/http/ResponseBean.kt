/*
 * Envelope that every parsed response body is read into; code 200 marks success.
 */
package com.belnorex.common.http

data class ResponseBean<T>(val code: Int, val msg: String, val data: T)
