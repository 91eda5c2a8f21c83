/*
 * Shows a pull-to-refresh list of question sets for one category and sends a tapped set to either
 * an exam screen or a purchase screen. initView starts the first load, reloads on refresh with the
 * same numeric category id, and wires item clicks to vm requests. observe turns each vm result
 * into view state or an ARouter navigation. questionCategoryId must be set before initView runs,
 * or no load happens.
 */
package com.cq1080.dfedu.home.questionset.more

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.databinding.ActivityQuestionSetMoreBinding
import com.cq1080.dfedu.home.answer.data.ExamHaveLastEvent
import com.cq1080.dfedu.home.questionset.data.QuestionSetListItem
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnorex.common.base.BaseActivity
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable
import java.util.ArrayList

class QuestionSetMoreActivity : BaseActivity<VM, ActivityQuestionSetMoreBinding>(),
    SkinCompatSupportable {
    /**
     * Kept as a plain field so the ARouter injector can assign it directly from the "categoryId"
     * extra.
     */
    @JvmField
    var questionCategoryId: String? = null

    override fun initView() {
        super.initView()
        binding.apply {
            // The id is kept as a string and parsed on every load, so it must be a decimal integer
            // string or toInt throws.
            questionCategoryId?.let { vm.loadMore(it.toInt()) }
            smart.setOnRefreshListener {
                questionCategoryId?.let { vm.loadMore(it.toInt()) }
            }
            rv.setup {
                addType<QuestionSetListItem>(R.layout.rv_question_set_detail)
                onClick(R.id.rl_rv_item_question_set) {
                    (_data as? QuestionSetListItem)?.apply {
                        // isFree is nullable and both branches test it explicitly, so a null
                        // isFree ignores the tap.
                        if (isFree == true) {
                            testPaperId?.let {
                                // Free sets open by their test paper id, and nothing happens if
                                // that id is null.
                                vm.loadExamDetail(it, name.toString(), qsName.toString())
                            }
                        } else if (isFree == false) {
                            id?.let {
                                // Paid sets use the set's own id, not testPaperId, to fetch
                                // purchase info.
                                vm.loadBuyInfo(it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.apply {
            nullDataError.observe(this@QuestionSetMoreActivity) {
                binding.apply {
                    // Both result observers end the refresh, so the spinner stops whether data or
                    // an empty state arrives.
                    smart.finishRefresh()
                    state.showEmpty(it)
                }
            }
            questionSetList.observe(this@QuestionSetMoreActivity) {
                binding.apply {
                    smart.finishRefresh()
                    state.showContent()
                    rv.setModels(it)
                }
            }
            examData.observe(this@QuestionSetMoreActivity) {
                var url = ""
                var titleName = ""
                // Any other answerQuestionType leaves url empty, so the check below skips
                // navigation.
                when (it.answerQuestionType) {
                    "PRACTICE" -> {
                        url = "/home/main/test_detail"
                        titleName = "试卷详情-练习模式"
                    }
                    "TEST" -> {
                        url = "/home/main/question_set/exam_test"
                        titleName = "试卷详情-考试模式"
                    }
                    "ALL" -> {
                        url = "/home/main/question_set/exam_test"
                        titleName = "试卷详情-考试和练习模式"
                    }
                }
                if (url.isNotEmpty()) {
                    it.testPaperId?.let { id ->
                        val noHaveLastData = it.list.isNullOrEmpty()
                        ARouter.getInstance().build(url)
                            .withParcelable("examTest", it)
                            .withString("titleName", titleName)
                            .withString("answerType", it.answerQuestionType)
                            .withInt("testPaperId", id)
                            .withInt("mode", 1)
                            .withBoolean("haveLastData", !noHaveLastData)
                            .navigation()
                        // The previous answers are posted as a copied ArrayList right after
                        // navigation starts, and only when the list is non-null.
                        it.list?.let { list ->
                            LiveEventBus.get(
                                "transportLastExamData",
                                ExamHaveLastEvent::class.java
                            )
                                .post(ExamHaveLastEvent(ArrayList(list)))
                        }
                    }
                }
            }
            // Purchase info always opens the goods detail route with buyType "1" and flag 1.
            buyInfo.observe(this@QuestionSetMoreActivity) {
                ARouter.getInstance().build("/home/main/goods_detail")
                    .withString("buyType", "1")
                    .withInt("flag", 1)
                    .withParcelable("buyInfo", it)
                    .navigation()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question_set_more
    }

    override fun getVmClass(): Class<VM> {
        return VM::class.java
    }

    override fun applySkin() {
        // The status bar uses light mode for every skin except the one named "night".
        BarUtils.setStatusBarLightMode(this, "night" != SkinPreference.getInstance().skinName)
    }
}
