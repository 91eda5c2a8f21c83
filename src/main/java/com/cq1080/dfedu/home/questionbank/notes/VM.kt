/*
 * Serves the notes screens. It loads the categories that have notes, a category's chapters and
 * papers as a node tree, note lists for one paper or all papers, and the question a note belongs
 * to. Both note-list entry points go through loadNotes and differ only in whether testPaperId is
 * null.
 */
package com.cq1080.dfedu.home.questionbank.notes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.questionbank.data.NoteContentData
import com.cq1080.dfedu.home.questionbank.data.NoteDetailData
import com.cq1080.dfedu.home.questionbank.data.QuestionBankTitleDataItem
import com.cq1080.dfedu.home.questionbank.data.WrongNodeDataItem
import com.cq1080.dfedu.home.questionbank.wrongtopic.toNodeTree
import com.cq1080.dfedu.home.answer.requestQuestionDetail
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val categoryTitleList = MutableLiveData<List<QuestionBankTitleDataItem>>()
    val noteListNode = MutableLiveData<List<BaseNode>>()
    val noteDetail = MutableLiveData<List<NoteContentData>>()
    val questionDetail = MutableLiveData<QuestionItemData>()
    val nullDataError = MutableLiveData<String>()

    fun loadCategoryTitle() {
        // No failure block is given, so a failed load posts nothing.
        RxHttp.get("/api/user/notes/categories")
            .asParser(object : ResponseParser<List<QuestionBankTitleDataItem>>() {})
            .subscribeIn(disposables) { categoryTitleList.value = it }
    }

    /** 分类下有笔记的章节和试卷 */
    fun loadNotesList(categoryId: Int) {
        RxHttp.get("/api/user/notes/chapters")
            .add("categoryId", categoryId)
            .asParser(object : ResponseParser<List<WrongNodeDataItem>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // An empty list posts the no-notes text; otherwise toNodeTree builds the tree for
                // the list.
                if (it.isEmpty()) nullDataError.value = "暂无笔记" else noteListNode.value = it.toNodeTree()
            }
    }

    /** 一张试卷的笔记 */
    fun loadNotesDetail(keyword: String?, testPaperId: Int) = loadNotes(keyword, testPaperId)

    /** 全部笔记 */
    fun loadNoteDetailAll(keyword: String?) = loadNotes(keyword, null)

    /**
     * Per the notes above, a null testPaperId asks for all notes, and the keyword is sent as given
     * with either query. One page of 1000 is fetched, so notes beyond that are not shown.
     */
    private fun loadNotes(keyword: String?, testPaperId: Int?) {
        // 页面不分页：一次取一大页
        RxHttp.get("/api/user/notes")
            .add("keyword", keyword)
            .add("testPaperId", testPaperId)
            .add("page", 0)
            .add("size", 1000)
            .asParser(object : ResponseParser<NoteDetailData>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                val list = it.content
                // Null or empty content posts the no-notes text.
                if (list.isNullOrEmpty()) nullDataError.value = "暂无笔记" else noteDetail.value = list
            }
    }

    /**
     * Uses the same shared question-detail helper as the usercomment VM, but testPaperId is
     * non-null here.
     */
    fun loadQuestionDetail(questionId: Int?, testPaperId: Int) =
        requestQuestionDetail(disposables, questionId, testPaperId, questionDetail)

    override fun onCleared() {
        disposables.clear()
    }
}
