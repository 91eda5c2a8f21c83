/*
 * Serves the question-bank home. It loads banners, categories, a guest profession for users not
 * logged in, and the app version check. It also loads a category's chapters with their papers, and
 * handles buying and unlocking a chapter. The chapter, buy-info and unlock requests live in
 * top-level functions that take the caller's disposables and LiveData, and the favourites VM calls
 * requestBuyInfo the same way. Chapter lists are reshaped by toGroupModels before they reach the
 * screen.
 */
package com.cq1080.dfedu.home.questionbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mall.data.GoodsDetailData
import com.cq1080.dfedu.home.questionbank.data.BannerDataItem
import com.cq1080.dfedu.home.questionbank.data.ChildQPModelData
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData
import com.cq1080.dfedu.home.questionbank.data.QuestionBankDataItem
import com.cq1080.dfedu.home.questionbank.data.SystemGroupDataItem
import com.belnorex.common.http.DataNullException
import com.belnorex.common.http.ResponseParser
import com.cq1080.dfedu.home.questionbank.data.AppUpdateData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

/** 章节（系统）及其试卷转为列表的分组数据；题库与课后练习共用 */
internal fun List<SystemGroupDataItem>.toGroupModels(): List<GroupQPModelData> = map { g ->
    GroupQPModelData(
        g.id, g.name, g.isLock, g.isFree, g.isShare, g.doQuestionNumber,
        g.errorQuestionNumber, g.questionNumber, g.isContinue, g.shareType,
        g.list.orEmpty().map {
            // A chapter whose list is null gets an empty child list through orEmpty, so every
            // group has a non-null list of children. Each paper keeps its counts, continue flag
            // and answer type.
            ChildQPModelData(
                it.id, it.name, it.doQuestionNumber, it.errorQuestionNumber,
                it.questionNumber, it.isContinue, it.answerQuestionType
            )
        }
    )
}

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val bannerList = MutableLiveData<List<BannerDataItem>>()
    val categoryTitleList = MutableLiveData<List<QuestionBankDataItem>>()
    val notLoginInfo = MutableLiveData<String>()
    /**
     * Receives failures of the banner and category loads only.
     */
    val networkError = MutableLiveData<String>()

    /** null when the installed version is the newest */
    val update = MutableLiveData<AppUpdateData?>()
    val questionList = MutableLiveData<List<GroupQPModelData>>()
    val nullDataError = MutableLiveData<String>()
    val buyInfo = MutableLiveData<GoodsDetailData>()
    val unlockSystemStatus = MutableLiveData<Boolean>()

    fun loadBanner() {
        RxHttp.get("/api/banners")
            .asParser(object : ResponseParser<List<BannerDataItem>>() {})
            .subscribeIn(disposables, { networkError.value = it.errorMsg }) { bannerList.value = it }
    }

    fun loadCategoryTitle() {
        RxHttp.get("/api/categories")
            .asParser(object : ResponseParser<List<QuestionBankDataItem>>() {})
            .subscribeIn(disposables, { networkError.value = it.errorMsg }) { categoryTitleList.value = it }
    }

    /** 未登录时的默认专业 */
    fun loadNotLoginProfession() {
        // No failure block is given, so nothing here posts to notLoginInfo when the request fails.
        RxHttp.get("/api/profession/guest")
            .asParser(object : ResponseParser<String>() {})
            .subscribeIn(disposables) { notLoginInfo.value = it }
    }

    fun upDate(processName: String?, platform: String, localVersion: Int) {
        // processName is sent as packageName. Only a DataNullException failure posts null, which
        // the comment on update reads as already being on the newest version. Other failures
        // change nothing here.
        RxHttp.get("/api/app/version")
            .add("packageName", processName)
            .add("platform", platform)
            .add("versionCode", localVersion)
            .asParser(object : ResponseParser<AppUpdateData>() {})
            .subscribeIn(disposables, { if (it is DataNullException) update.value = null }) { update.value = it }
    }

    /** 分类下的章节（系统）及其试卷 */
    fun loadSystemQuestionList(groupId: Int) = requestChapters(disposables, groupId, questionList, nullDataError)

    /** 购买章节所需的商品信息 */
    fun loadBuyInfo(systemId: Int) = requestBuyInfo(disposables, "/api/chapters/buy-info", "systemId", systemId, buyInfo)

    /** 分享、好评或购买后解锁章节 */
    fun unlockSystem(systemId: Int) = requestUnlockSystem(disposables, systemId, unlockSystemStatus)

    override fun onCleared() {
        disposables.clear()
    }
}

/** 分类下的章节（系统）及其试卷；题库与课后练习共用 */
internal fun requestChapters(
    disposables: CompositeDisposable, categoryId: Int,
    questionList: MutableLiveData<List<GroupQPModelData>>, nullDataError: MutableLiveData<String>
) {
    // An empty chapter list posts the no-data text instead of an empty list. A non-empty list is
    // converted with toGroupModels before it is posted.
    RxHttp.get("/api/chapters")
        .add("categoryId", categoryId)
        .asParser(object : ResponseParser<List<SystemGroupDataItem>>() {})
        .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) { list ->
            if (list.isEmpty()) nullDataError.value = "暂无数据" else questionList.value = list.toGroupModels()
        }
}

/** 购买章节（url 为 /api/chapters/buy-info）或题集（/api/question-sets/buy-info）所需的商品信息 */
internal fun requestBuyInfo(
    disposables: CompositeDisposable, url: String, key: String, id: Int?, buyInfo: MutableLiveData<GoodsDetailData>
) {
    // The caller supplies url and key, for example (/api/chapters/buy-info, systemId) or
    // (/api/question-sets/buy-info, id). Failures are only toasted, so buyInfo is untouched on
    // error.
    RxHttp.get(url)
        .add(key, id)
        .asParser(object : ResponseParser<GoodsDetailData>() {})
        .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { buyInfo.value = it }
}

/** 分享、好评或购买后解锁章节；题库与课后练习共用 */
internal fun requestUnlockSystem(disposables: CompositeDisposable, systemId: Int, status: MutableLiveData<Boolean>) {
    // Unlike the other submit calls, success posts the server's Boolean itself, so a false reply
    // reaches the screen as false. Any failure also posts false.
    RxHttp.postForm("/api/chapters/unlock")
        .add("systemId", systemId)
        .asParser(object : ResponseParser<Boolean>() {})
        .subscribeIn(disposables, { status.value = false }) { status.value = it }
}
