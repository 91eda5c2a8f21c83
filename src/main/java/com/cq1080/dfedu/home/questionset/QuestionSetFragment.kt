/*
 * Shows question sets as a sectioned list and sends each tap to the matching screen. Data comes in
 * when the fragment first loads, when the user pulls to refresh, or when a true value arrives on
 * the "refreshHomePageUI" event. Each of these calls loadQuestionSet, and questionSetList then
 * delivers the groups that setRVData flattens into dataList, the list the adapter shares. Taps are
 * throttled through the shared startTime. Practice items navigate at once, while other items call
 * loadExamDetail or loadBuyInfo, and the examData and buyInfo observers do the navigation when
 * results arrive.
 */
package com.cq1080.dfedu.home.questionset

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.Constants
import com.cq1080.dfedu.common.GridSectionItemDecoration
import com.cq1080.dfedu.databinding.FragmentQuestionSetBinding
import com.cq1080.dfedu.home.answer.data.ExamHaveLastEvent
import com.cq1080.dfedu.home.questionset.data.QuestionSetHeaderData
import com.cq1080.dfedu.home.questionset.data.QuestionSetListDataItem
import com.cq1080.dfedu.home.questionset.data.QuestionSetListItem
import com.cq1080.dfedu.home.questionset.data.SectionItemData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnorex.common.base.BaseFragment

class QuestionSetFragment :
    BaseFragment<VM, FragmentQuestionSetBinding>() {

    /**
     * Both click listeners share this timestamp, so a handled tap on a row or on a header child
     * blocks either kind of tap for Constants.INTERVAL ms; it starts at 0, so the first tap always
     * passes.
     */
    private var startTime: Long = 0
    private var questionAdapter: QuestionSetSectionAdapter? = null
    /**
     * The same list instance is handed to the adapter, and setRVData clears and refills it in
     * place.
     */
    private var dataList: MutableList<SectionItemData>? = null

    override fun getVmClass(): Class<VM>
        = VM::class.java

    override fun getLayoutId(): Int
        = R.layout.fragment_question_set

    override fun lazyLoadData() {
        vm.loadQuestionSet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Removes the saved child-fragment state under this key before super.onCreate reads the
        // bundle, so those fragments are not restored from it.
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        val binding = binding

        // Must be created before the adapter below, which receives this reference.
        dataList = ArrayList()

        // Top padding equal to the status bar height keeps content below the status bar.
        binding.llContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        binding.smart.setEnableLoadMore(false)

        // Built here but not set on the RecyclerView until setRVData runs.
        questionAdapter = QuestionSetSectionAdapter(
            activity,
            R.layout.rv_question_set_item,
            R.layout.rv_question_set_head_item,
            dataList
        )
        binding.rvQuestionSheet.addItemDecoration(
            GridSectionItemDecoration(15f, 10f, 0f, 0f)
        )

        addListener()
    }

    /**
     * 添加监听
     */
    private fun addListener() {
        // The spinner stops in the nullDataError or questionSetList observer, not here.
        binding.smart.setOnRefreshListener {
            vm.loadQuestionSet()
        }

        questionAdapter?.setOnItemClickListener { _, _, position ->
            val now = System.currentTimeMillis()
            // For example, with INTERVAL at 500, a second tap 200 ms after a handled one is
            // ignored and does not move startTime.
            if (now - startTime > Constants.INTERVAL) {
                val item = questionAdapter
                    ?.getItem(position)
                    ?.obj

                if (item is QuestionSetListItem) {
                    // titleType on the item was copied from its group in setRVData. Pictures are
                    // joined with a trailing comma, so ["a","b"] becomes "a,b,".
                    if (item.titleType == "PRACTICE") {
                        val pictures = StringBuilder()

                        item.pictures?.forEach {
                            pictures.append(it).append(",")
                        }

                        ARouter.getInstance()
                            .build("/home/main/question_set/after_class")
                            // 专项练习-分类ID
                            .withString("categoryId", item.id.toString())
                            // 专项练习-分类名称
                            .withString("testName", item.name)
                            // 做题人数
                            .withString("studyNum", item.studyNumber.toString())
                            // 图片列表(逗号拼接字符串)
                            .withString("pictures", pictures.toString())
                            .navigation()
                    } else {
                        // A null isFree, or a null testPaperId or id, triggers nothing, yet
                        // startTime is still updated below.
                        if (item.isFree == true) {
                            item.testPaperId?.let {
                                vm.loadExamDetail(
                                    it,
                                    item.name.toString(),
                                    item.qsName.toString()
                                )
                            }
                        } else if (item.isFree == false) {
                            item.id?.let { vm.loadBuyInfo(it) }
                        }
                    }
                }

                // Runs for any tap that passed the throttle, even when the row held no
                // QuestionSetListItem.
                startTime = now
            }
        }

        questionAdapter?.setOnItemChildClickListener { _, _, position ->
            val now = System.currentTimeMillis()
            if (now - startTime > Constants.INTERVAL) {
                val item = questionAdapter
                    ?.getItem(position)
                    ?.obj
                // Child clicks act only on header rows and open the "more" list for that group's
                // id.
                if (item is QuestionSetHeaderData) {
                    item.id?.let {
                        ARouter.getInstance()
                            .build("/home/main/question_set/more")
                            .withString("categoryId", it.toString())
                            .navigation()
                    }
                }

                startTime = now
            }
        }

        // Bound to this fragment's lifecycle; a false value is ignored.
        LiveEventBus
            .get("refreshHomePageUI", Boolean::class.java)
            .observe(this) { refresh ->
                if (refresh) {
                    vm.loadQuestionSet()
                }
            }
    }

    /**
     * Each group yields one header row, flagged true when the group has 9 or more items, and then
     * one row per item. For example, a group of 10 items adds 11 rows with the flag set.
     */
    private fun setRVData(list: List<QuestionSetListDataItem>) {
        dataList?.clear()

        list.forEach {
            val count = it.list?.size!!

            if (it.titleType == "PRACTICE") {
                // 标题项
                dataList?.add(
                    SectionItemData(
                        true,
                        QuestionSetHeaderData(
                            it.id,
                            it.name,
                            it.titleType,
                            count >= 9
                        )
                    )
                )

                // 内容项
                it.list?.forEach { item ->
                    item.parentName = it.name.toString()
                    // The parent's name and titleType are copied onto each item so the click
                    // listener can choose a route without looking up its header; a null value
                    // becomes the text "null".
                    item.titleType = it.titleType.toString()
                    dataList?.add(SectionItemData(false, item))
                }
            } else {
                // 标题项
                dataList?.add(
                    SectionItemData(
                        true,
                        QuestionSetHeaderData(
                            it.id,
                            it.name,
                            it.titleType,
                            count >= 9
                        )
                    )
                )

                // 内容项
                it.list?.forEach { item ->
                    item.parentName = it.name.toString()
                    item.titleType = it.titleType.toString()
                    dataList?.add(SectionItemData(false, item))
                }
            }
        }

        // The adapter is attached on the first delivery and reassigned on every later one.
        binding.rvQuestionSheet.adapter = questionAdapter
        questionAdapter?.setList(dataList)
    }

    override fun observe() {
        super.observe()
        // Stops the refresh spinner and shows the empty state with the delivered value.
        vm.nullDataError.observe(this) {
            binding.smart.finishRefresh(true)
            binding.state.showEmpty(it)
        }

        vm.questionSetList.observe(this) {
            binding.smart.finishRefresh(true)
            binding.state.showContent()
            setRVData(it)
        }

        vm.examData.observe(this) {
            Log.e("TAG", "observe:数据--->${it.title}")

            var path = ""
            var titleName = ""
            // Any other answerQuestionType leaves path empty, so nothing happens.
            when (it.answerQuestionType) {
                "TEST" -> {
                    path = "/home/main/question_set/exam_test"
                    titleName = "试卷详情-考试模式"
                }
                "PRACTICE" -> {
                    path = "/home/main/test_detail"
                    titleName = "试卷详情-练习模式"
                }
                "ALL" -> {
                    path = "/home/main/question_set/exam_test"
                    titleName = "试卷详情-考试和练习模式"
                }
            }

            if (path.isNotEmpty() && it.testPaperId != null) {
                // haveLastData is true only when the exam carries a non-empty list.
                val b = !it.list.isNullOrEmpty()

                ARouter.getInstance()
                    .build(path)
                    .withParcelable("examTest", it)
                    .withString("titleName", titleName)
                    .withString("answerType", it.answerQuestionType)
                    .withInt("testPaperId", it.testPaperId!!)
                    .withInt("mode", 1)
                    .withBoolean("haveLastData", b)
                    .navigation()

                // A copy of the list is posted after navigation starts, and it is posted even when
                // the list is empty but non-null.
                if (it.list != null) {
                    LiveEventBus.get(
                        "transportLastExamData",
                        ExamHaveLastEvent::class.java
                    ).post(ExamHaveLastEvent(ArrayList(it.list)))
                }
            }
        }

        // Each buy-info result opens the goods detail page with buyType "1" and flag 1.
        vm.buyInfo.observe(this) {
            ARouter.getInstance()
                .build("/home/main/goods_detail")
                .withString("buyType", "1")
                .withInt("flag", 1)
                .withParcelable("buyInfo", it)
                .navigation()
        }
    }
}
