/*
 * Pairs an integer position with an untyped payload object.
 */
package com.cq1080.dfedu.home.answer.data

data class AnswerEvent(var position: Int, var obj: Any) {
}
