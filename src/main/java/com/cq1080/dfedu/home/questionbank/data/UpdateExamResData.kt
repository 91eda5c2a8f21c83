/*
 * Immutable exam-update result holding a status flag, id and name.
 */
package com.cq1080.dfedu.home.questionbank.data

data class UpdateExamResData(val status:Boolean, val id:Int, val name:String)
