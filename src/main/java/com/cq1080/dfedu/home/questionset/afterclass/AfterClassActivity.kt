/*
 * Shows one question set: a picture banner, a title and learner count taken from route extras, and
 * a two-level list of groups and child papers requested through vm by categoryId. A tap on a group
 * depends on its flags: open groups expand, free locked groups are unlocked by sharing or by a
 * trip to the app market, and paid groups lead to the goods page; a tap on a child opens an exam
 * page. Results come back through vm LiveData handled in observe() and through LiveEventBus keys,
 * so systemId, toAppMarket, clickPosition and isExpand carry state from a tap to its later
 * callback. initView reads the route fields, so they must already be set when it runs.
 */
package com.cq1080.dfedu.home.questionset.afterclass

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.data.BaseQQShareListener
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils
import com.cq1080.dfedu.common.utils.QQShareUtils
import com.cq1080.dfedu.common.utils.WxUtils
import com.cq1080.dfedu.common.utils.showGoodWordDialog
import com.cq1080.dfedu.common.utils.toApplicationMarket
import com.cq1080.dfedu.customview.CustomMenuBar
import com.cq1080.dfedu.databinding.ActivityAfterClassBinding
import com.cq1080.dfedu.home.answer.data.ExamHaveLastEvent
import com.cq1080.dfedu.home.mall.data.GoodsDetailData
import com.cq1080.dfedu.home.questionbank.data.ChildQPModelData
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData
import com.cq1080.dfedu.home.questionset.data.ExamLastData
import com.cq1080.dfedu.home.questionset.data.ExamTestData
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.tencent.tauth.Tencent
import com.belnorex.common.base.BaseActivity
import com.belnorex.common.utils.MKUtils
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

@Route(path = "/home/main/question_set/after_class")
class AfterClassActivity : BaseActivity<VM, ActivityAfterClassBinding>(),
    SkinCompatSupportable {
    /**
     * Route extra that must be a decimal integer string, because every list load passes it through
     * toInt(), which throws on anything else; the menu bar forwards it unchanged to other pages.
     */
    @JvmField
    var categoryId: String? = null

    @JvmField
    var testName: String? = null

    @JvmField
    var studyNum: String? = null

    /**
     * Comma-separated picture list whose last character initBanner removes before splitting.
     */
    @JvmField
    var pictures: String? = null

    /**
     * Expansion state to restore after the list reloads: true only when the last tap opened a
     * group.
     */
    private var isExpand = false
    /**
     * Index of the last group tapped open, or -1 if none; used as an index into the reloaded list.
     */
    private var clickPosition = -1
    /**
     * Set in initView and read only when a QQ share is started, which happens after initView has
     * run.
     */
    private lateinit var appName: String
    /**
     * True while a market-visit unlock is pending; onStart retries the unlock until the unlock
     * result is true.
     */
    private var toAppMarket = false

    /**
     * Not filled by the route injector; it is set when a free locked group is tapped and read by
     * the share and market unlock paths.
     */
    @JvmField
    var systemId: Int? = null

    override fun getLayoutId(): Int
        = R.layout.activity_after_class

    override fun getVmClass(): Class<VM>
        = VM::class.java

    override fun initStatusBar() {
        super.initStatusBar()
        // 该页面不需要状态栏距离
        rootBinding.llBackground.setPadding(0, 0, 0, 0)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        hideToolBar(true)
        // The request starts before the views are set up; the list is shown later by the
        // questionList observer.
        categoryId?.let {
            vm.loadSystemQuestionList(it.toInt())
        }

        binding.run {
            appName = AppUtils.getAppName()

            initBanner()

            // 设置标题
            testName?.let {
                tvAfterClassDetailTitle.text = it
            }
            // 设置人数
            studyNum?.let {
                tvAfterClassDetailTitleTips.text = "${it}人已学习"
            }
            rv.setup {
                addType<GroupQPModelData>(R.layout.rv_index_item)
                addType<ChildQPModelData>(R.layout.rv_index_item_sub)

                // With BRV's single-expand mode, opening one group closes any other open group.
                singleExpandMode = true

                addClickable(R.id.rl_item)
                onClick {
                    when (itemViewType) {
                        R.layout.rv_index_item -> {
                            // GroupModel 展开其item
                            if (MKUtils.decodeString("token").isNullOrEmpty()) {
                                ARouter.getInstance().build("/login/main").navigation()
                                return@onClick
                            }
                            val groupData = _data as? GroupQPModelData
                            if (groupData != null) {
                                // lockStatus true means the group is already open to the user, so
                                // the tap only toggles it.
                                if (groupData.lockStatus) {
                                    // 记录展开项，列表刷新后恢复展开状态
                                    clickPosition = groupData.itemGroupPosition
                                    // Example: tapping a collapsed group at index 3 sets
                                    // clickPosition 3 and isExpand true; tapping it again sets
                                    // isExpand false, so the next reload leaves the list as sent.
                                    isExpand = !groupData.itemExpand
                                    expandOrCollapse()
                                } else {
                                    if (groupData.freeStatus) { // 免费则分享获得权限
                                        // Kept so the share or market callback, which arrives
                                        // later through another path, knows which group to unlock.
                                        systemId = groupData.systemId
                                        when (groupData.getShareType) {
                                            "SHARE_APP" -> {
                                                // The lambda runs from the dialog; it opens this
                                                // app's own market page and marks the unlock as
                                                // pending for onStart.
                                                showGoodWordDialog(this@AfterClassActivity) {
                                                    val toPkgName = AppUtils.getAppPackageName()
                                                    toApplicationMarket(this@AfterClassActivity, toPkgName)
                                                    toAppMarket = true
                                                }
                                            }
                                            else -> { // 分享到微信或QQ
                                                val tips = "分享可免费解锁"
                                                XPopup.Builder(this@AfterClassActivity)
                                                    .moveUpToKeyboard(false)
                                                    .enableDrag(false)
                                                    .isDestroyOnDismiss(true)
                                                    .asCustom(BottomShareDialog(
                                                        this@AfterClassActivity,
                                                        tips,
                                                        object : BottomShareDialog.OnItemClickListener {
                                                            override fun itemCLick(type: Int) {
                                                                when (type) {
                                                                    // Types 0 and 1 send the same link, title, text and
                                                                    // logo to WxUtils.startShare and differ only in its
                                                                    // second argument; type 2 goes to QQShareUtils with
                                                                    // appName. The result returns on the WxShareStatus
                                                                    // or QQShareStatus key.
                                                                    0 -> WxUtils.startShare(
                                                                        this@AfterClassActivity,
                                                                        0, "https://app.example/share/index.html",
                                                                        "示例题库-智能做题备考平台",
                                                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                                        BitmapFactory.decodeResource(
                                                                            resources,
                                                                            R.mipmap.ic_share_logo
                                                                        )
                                                                    )
                                                                    1 -> WxUtils.startShare(
                                                                        this@AfterClassActivity,
                                                                        1, "https://app.example/share/index.html",
                                                                        "示例题库-智能做题备考平台",
                                                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                                        BitmapFactory.decodeResource(
                                                                            resources,
                                                                            R.mipmap.ic_share_logo
                                                                        )
                                                                    )
                                                                    2 -> QQShareUtils.startQQShare(
                                                                        this@AfterClassActivity,
                                                                        "示例题库-智能做题备考平台",
                                                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                                        "https://app.example/share/index.html", appName
                                                                    )
                                                                }
                                                            }
                                                        }))
                                                    .show()
                                            }
                                        }

                                    } else { // vip付费则购买后获得
                                        // Paid groups with a null systemId do nothing; otherwise
                                        // the goods data arrives in the buyInfo observer.
                                        groupData.systemId?.let {
                                            // 请求跳转商品详情页
                                            vm.loadBuyInfo(it)
                                        }
                                    }
                                }
                            }
                        }
                        R.layout.rv_index_item_sub -> {
                            // A child tap asks vm for the paper by questionId; navigation happens
                            // in the examData observer, and a null questionId does nothing.
                            NoDoubleClickUtils.itemClick(object : Runnable {
                                override fun run() {
                                    val childData = _data as? ChildQPModelData

                                    childData?.questionId?.let {
                                        // 请求跳转试卷页面
                                        vm.loadExamDetail(it)
                                    }

                                }
                            })
                        }
                    }
                }
            }
            addListener()
        }
    }

    private fun initBanner() {
        pictures?.let {
            // Example: "a.png,b.png," loses its last character to become "a.png,b.png" and then
            // splits into two banner entries.
            val pictureArr = it.dropLast(1).split(",")
            // 轮播图
            binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(AfterClassBannerAdapter(pictureArr))
                .setIndicator(NumberIndicator(this))
        }

    }

    private fun addListener() {
        binding.run {
            // 1.刷新
            smart.setOnRefreshListener { fresh ->
                categoryId?.let {
                    vm.loadSystemQuestionList(it.toInt())
                    fresh.finishRefresh()
                }
            }

            // 2.返回
            ClickUtils.expandClickArea(flBack, 100)
            // Both small icons get their touch area widened by 100 so they are easier to hit.
            ClickUtils.expandClickArea(ivShare, 100)
            flBack.setOnClickListener {
                finish()
            }

            // 3.分享
            ivShare.setOnClickListener {
                // The header share button uses the same dialog as the group unlock with an empty
                // tip, and it does not change systemId.
                if (MKUtils.decodeString("token").isNullOrEmpty()) {
                    ARouter.getInstance().build("/login/main").navigation()
                    return@setOnClickListener
                }
                XPopup.Builder(this@AfterClassActivity)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(BottomShareDialog(
                        this@AfterClassActivity,
                        "",
                        object : BottomShareDialog.OnItemClickListener {
                            override fun itemCLick(type: Int) {
                                when (type) {
                                    0 -> WxUtils.startShare(
                                        this@AfterClassActivity,
                                        0, "https://app.example/share/index.html",
                                        "示例题库-智能做题备考平台",
                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                        BitmapFactory.decodeResource(resources, R.mipmap.ic_share_logo)
                                    )
                                    1 -> WxUtils.startShare(
                                        this@AfterClassActivity,
                                        1, "https://app.example/share/index.html",
                                        "示例题库-智能做题备考平台",
                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                        BitmapFactory.decodeResource(resources, R.mipmap.ic_share_logo)
                                    )
                                    2 -> QQShareUtils.startQQShare(
                                        this@AfterClassActivity,
                                        "示例题库-智能做题备考平台",
                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                        "https://app.example/share/index.html", appName
                                    )
                                }
                            }
                        }))
                    .show()
            }

            // 4.功能区域
            cmb.setOnItemClickListener(object : CustomMenuBar.OnItemClickListener {
                override fun itemClick(view: View, position: Int) {
                    when (position) {
                        // Positions 0 to 2 open the same route, telling it which tab to show
                        // through the position string and title; position 3 opens the comment
                        // route. With a null categoryId nothing opens.
                        0 -> categoryId?.let {
                            ARouter.getInstance()
                                .build("/home/main/question_set/after_class/wrong")
                                .withString("categoryId", it)
                                .withString("position", "0")
                                .withString("title", "我的错题")
                                .navigation()
                        }
                        1 -> categoryId?.let {
                            ARouter.getInstance()
                                .build("/home/main/question_set/after_class/wrong")
                                .withString("categoryId", it)
                                .withString("position", "1")
                                .withString("title", "笔记")
                                .navigation()
                        }
                        2 -> categoryId?.let {
                            ARouter.getInstance()
                                .build("/home/main/question_set/after_class/wrong")
                                .withString("categoryId", it)
                                .withString("position", "2")
                                .withString("title", "我的收藏")
                                .navigation()
                        }
                        3 -> categoryId?.let {
                            ARouter.getInstance()
                                .build("/home/main/question_set/after_class/comment")
                                .withString("categoryId", it)
                                .navigation()
                        }
                    }
                }
            })

            // 5.微信分享回调
            LiveEventBus.get("WxShareStatus", Int::class.java).observe(this@AfterClassActivity, Observer {
                // A status of 0 means success. It unlocks the group held in systemId, which may be
                // from an earlier group tap or null, and then refreshes the list either way.
                if (it != null && it == 0) { // 成功
                    // 解锁课程
                    systemId?.let { systemId -> vm.unlockSystem(systemId) }
                    binding.smart.autoRefresh()
                }
            })

            // 6.QQ回调
            LiveEventBus.get("QQShareStatus", Int::class.java).observe(this@AfterClassActivity, Observer {
                if (it != null && it == 0) { // 成功
                    systemId?.let { systemId -> vm.unlockSystem(systemId) }
                    binding.smart.autoRefresh()
                }
            })

            // 7.刷新列表事件
            LiveEventBus.get("refreshAfterClassListUI", Boolean::class.java).observe(this@AfterClassActivity, Observer {
                // Another page can post true on this key to reload the list, for example after
                // progress changes there.
                if (it) {
                    categoryId?.let { categoryId -> vm.loadSystemQuestionList(categoryId.toInt()) }
                }
            })
        }
    }

    override fun observe() {
        super.observe()

        vm.run {
            // 一级页面列表
            nullDataError.observe(this@AfterClassActivity, {
                binding.run {
                    // Stops the refresh spinner and shows the empty state when vm reports no data.
                    smart.finishRefresh()
                    state.showEmpty()
                }
            })
            questionList.observe(this@AfterClassActivity, {
                binding.run {
                    state.showContent()
                    // Unchecked cast: vm must post a mutable list of groups here, or the cast
                    // fails.
                    val list = it as MutableList<GroupQPModelData>

                    if (clickPosition != -1 && isExpand) {
                        // Restores the expanded group after a reload; clickPosition must still be
                        // a valid index in the new list, or this throws.
                        list[clickPosition].itemExpand = isExpand
                        rv.setModels(list)
                    } else {
                        rv.setModels(list)
                    }

                }
            })
            buyInfo.observe(this@AfterClassActivity, {
                // Opens the goods page with buyType "1" and the parcelable detail.
                val goodsDetailData = it as GoodsDetailData
                ARouter.getInstance()
                    .build("/home/main/goods_detail")
                    .withString("buyType", "1")
                    .withParcelable("buyInfo", goodsDetailData)
                    .navigation()
            })
            examData.observe(this@AfterClassActivity, {
                val examData = it as ExamTestData
                var actName = ""
                val name = examData.name

                // 跳转页面
                when (examData.answerQuestionType) {
                    "PRACTICE" -> {
                        actName = "/home/main/test_detail"
                    }
                    "ALL", "TEST" -> {
                        actName = "/home/main/question_set/exam_test"
                    }
                }
                if (actName.isNotEmpty()) {
                    // 跳转试卷
                    examData.testPaperId?.let { id ->
                        val list = examData.list
                        // True when the paper has saved answers from an earlier attempt, so the
                        // next page knows to expect them.
                        val haveLastData: Boolean = !(list.isNullOrEmpty())

                        ARouter.getInstance()
                            .build(actName)
                            .withParcelable("examTest", examData)
                            .withString("titleName", name)
                            .withString("answerType", examData.answerQuestionType)
                            .withInt("testPaperId", id)
                            .withInt("mode", 1)
                            .withBoolean("haveLastData", haveLastData)
                            .navigation()

                        // 然后将最新提交的试卷（题目-答案集合）数据传递给下一个页面
                        list?.let { itList ->
                            LiveEventBus.get("transportLastExamData", ExamHaveLastEvent::class.java)
                                .post(ExamHaveLastEvent(ArrayList<ExamLastData>(itList)))
                        }
                    }
                }
            })
            unlockSystemStatus.observe(this@AfterClassActivity, {
                val isUnlock = it as Boolean
                // Success clears the pending market unlock so onStart does not repeat it; failure
                // keeps it pending and shows a toast.
                if (isUnlock) {
                    toAppMarket = false
                } else {
                    ToastUtils.showShort("解锁失败")
                }
            })
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on each return to the foreground, such as coming back from the market, while an
        // unlock is still pending.
        if (toAppMarket) {
            systemId?.let { vm.unlockSystem(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the activity result to the Tencent SDK so the QQ share outcome reaches its
        // listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, BaseQQShareListener())
        Tencent.handleResultData(data, BaseQQShareListener())
    }

    /**
     * 应用皮肤
     */
    override fun applySkin() {
        val skinName = SkinPreference.getInstance().skinName
        // Uses dark status bar icons for every skin except "night".
        BarUtils.setStatusBarLightMode(this, "night" != skinName)
    }
}
