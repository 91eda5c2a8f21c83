/*
 * Loads the question-bank favourites. It fetches the categories that have favourites, the chapters
 * and papers with favourite questions in a category as a node tree for the expandable list, and
 * the favourite comments in a category. Both content loads share nullDataError for failures and
 * for empty results.
 */
package com.cq1080.dfedu.home.questionbank.collection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.questionbank.data.CollectCommentData
import com.cq1080.dfedu.home.questionbank.data.QuestionBankTitleDataItem
import com.cq1080.dfedu.home.questionbank.data.WrongNodeDataItem
import com.cq1080.dfedu.home.questionbank.wrongtopic.toNodeTree
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val categoryTitleList = MutableLiveData<List<QuestionBankTitleDataItem>>()
    val noteListNode = MutableLiveData<List<BaseNode>>()
    val commentList = MutableLiveData<CollectCommentData>()
    val nullDataError = MutableLiveData<String>()

    fun loadCategoryTitle() {
        // No failure block is given, so a failed load posts nothing.
        RxHttp.get("/api/user/collect/categories")
            .asParser(object : ResponseParser<List<QuestionBankTitleDataItem>>() {})
            .subscribeIn(disposables) { categoryTitleList.value = it }
    }

    /** 分类下收藏了题目的章节和试卷 */
    fun loadCollectList(categoryId: Int) {
        RxHttp.get("/api/user/collect/chapters")
            .add("categoryId", categoryId)
            .asParser(object : ResponseParser<List<WrongNodeDataItem>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // The flat chapter list is turned into BaseNode items by toNodeTree, which the
                // notes screen also uses. An empty list posts the no-favourites text.
                if (it.isEmpty()) nullDataError.value = "暂无收藏" else noteListNode.value = it.toNodeTree()
            }
    }

    /** 分类下收藏的留言（页面不分页：一次取一大页） */
    fun loadCollectCommentList(categoryId: Int) {
        // Fetches page 0 with size 1000 instead of paging, so favourite comments beyond 1000 are
        // not loaded.
        RxHttp.get("/api/user/collect/comments")
            .add("categoryId", categoryId)
            .add("page", 0)
            .add("size", 1000)
            .asParser(object : ResponseParser<CollectCommentData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // Once content is non-empty, the whole CollectCommentData is posted, not just its
                // content list.
                if (it.content.isNullOrEmpty()) nullDataError.value = "暂无收藏" else commentList.value = it
            }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
