/*
 * Turns chapter lists into a two-level tree of FirstNode parents and SecondNode children. Each
 * chapter with a null paper list becomes a parent with no children, and each paper with a null id
 * gets 0. The ViewModel loads the wrong-question categories, then the chapters of one category.
 * Those chapters pass through toNodeTree into wrongListNode, or an empty-state message goes into
 * nullDataError.
 */
package com.cq1080.dfedu.home.questionbank.wrongtopic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cq1080.dfedu.common.data.FirstNode
import com.cq1080.dfedu.common.data.SecondNode
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.questionbank.data.QuestionBankTitleDataItem
import com.cq1080.dfedu.home.questionbank.data.WrongNodeDataItem
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

/** 章节（一级）及其试卷（二级）转为 NodeTreeAdapter 的节点；错题、笔记、收藏共用 */
internal fun List<WrongNodeDataItem>.toNodeTree(): List<BaseNode> = map { chapter ->
    FirstNode(chapter.list.orEmpty().map { SecondNode(it.id ?: 0, it.name, it.number) }, chapter.name, chapter.number)
}

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val categoryTitleList = MutableLiveData<List<QuestionBankTitleDataItem>>()
    val wrongListNode = MutableLiveData<List<BaseNode>>()
    val nullDataError = MutableLiveData<String>()

    /**
     * No error callback is given here, so this ViewModel sets nothing when the request fails and
     * categoryTitleList keeps its previous value.
     */
    fun loadCategoryTitle() {
        RxHttp.get("/api/user/wrong/categories")
            .asParser(object : ResponseParser<List<QuestionBankTitleDataItem>>() {})
            .subscribeIn(disposables) { categoryTitleList.value = it }
    }

    /** 分类下有错题的章节和试卷 */
    fun loadWrongTopicList(categoryId: Int) {
        RxHttp.get("/api/user/wrong/chapters")
            .add("categoryId", categoryId)
            .asParser(object : ResponseParser<List<WrongNodeDataItem>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // An empty list sets the message and leaves wrongListNode holding its previous
                // tree. A request error lands in the same nullDataError, so the screen has one
                // path for both cases.
                if (it.isEmpty()) nullDataError.value = "暂无错题" else wrongListNode.value = it.toNodeTree()
            }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
