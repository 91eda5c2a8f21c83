/*
 * Walks the profession catalogue one level at a time and saves the user's chosen profession.
 * loadSelectInfo replaces selectExamInfo with the children of parentId. setProfession posts the
 * choice and emits to modifyProfession on success and on failure alike.
 */
package com.cq1080.dfedu.home.questionbank.selectexam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.questionbank.data.ModifyProfessionData
import com.cq1080.dfedu.home.questionbank.data.SelectExamData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val selectExamInfo = MutableLiveData<List<SelectExamData>>()
    val modifyProfession = MutableLiveData<ModifyProfessionData>()

    /** 考试（专业）三级目录；parentId 为 null 时从顶层起 */
    fun loadSelectInfo(parentId: Int?) {
        // A failed load shows a toast and leaves selectExamInfo as it was, so the list on screen
        // does not change.
        RxHttp.get("/api/professions")
            .add("parentId", parentId)
            .asParser(object : ResponseParser<List<SelectExamData>>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { selectExamInfo.value = it }
    }

    fun setProfession(id: Int, name: String) {
        // On error the observer still receives ModifyProfessionData(false, id, name), built from
        // the arguments, so it can react with the attempted id and name. On success it gets the
        // server's object instead.
        RxHttp.postForm("/api/user/profession")
            .add("professionId", id)
            .asParser(object : ResponseParser<ModifyProfessionData>() {})
            .subscribeIn(disposables, { modifyProfession.value = ModifyProfessionData(false, id, name) }) {
                modifyProfession.value = it
            }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
