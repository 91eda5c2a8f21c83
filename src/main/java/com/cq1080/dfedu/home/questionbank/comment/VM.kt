/*
 * Loads the categories the user has left comments in. It uses the same endpoint as the usercomment
 * VM, but passes no failure block, so a failed load posts nothing.
 */
package com.cq1080.dfedu.home.questionbank.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mine.data.CommentCategoryData
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val commentTitleList = MutableLiveData<List<CommentCategoryData>>()

    /** 我的留言的分类 */
    fun loadCommentClass() {
        RxHttp.get("/api/user/comments/categories")
            .asParser(object : ResponseParser<List<CommentCategoryData>>() {})
            .subscribeIn(disposables) { commentTitleList.value = it }
    }

    override fun onCleared() {
        disposables.clear()
    }
}
