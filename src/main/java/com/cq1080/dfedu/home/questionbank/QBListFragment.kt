/*
 * Shows one group's question systems as an expandable two-level list and handles taps on it. A
 * group row can do one of three things: toggle open, start a share or app-store review to unlock a
 * free system, or request buy info. A child row opens the practice or exam screen. Each unlock
 * path first stores systemId, then waits for a LiveEventBus event or onStart before calling
 * unlockSystem with it. A successful unlock reloads the list, and the questionList observer
 * reapplies the remembered expansion; a refreshHomePageListUI event aimed at this page's position
 * also reloads it.
 */
package com.cq1080.dfedu.home.questionbank

import android.graphics.BitmapFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils
import com.cq1080.dfedu.common.utils.QQShareUtils
import com.cq1080.dfedu.common.utils.WxUtils
import com.cq1080.dfedu.common.utils.showGoodWordDialog
import com.cq1080.dfedu.common.utils.toApplicationMarket
import com.cq1080.dfedu.databinding.FragmentQbListBinding
import com.cq1080.dfedu.home.questionbank.data.ChildQPModelData
import com.cq1080.dfedu.home.questionbank.data.GroupQPModelData
import com.cq1080.dfedu.home.questionset.afterclass.BottomShareDialog
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.belnorex.common.base.BaseFragment
import com.belnorex.common.utils.MKUtils

/**
 * groupId is passed to every list load, and position is compared with the stored curPosition so
 * only the matching page reacts to refreshHomePageListUI; the defaults are -1 and 0.
 */
class QBListFragment(
    private val groupId: Int = -1,
    private val position: Int = 0
) : BaseFragment<VM, FragmentQbListBinding>() {
    override fun getLayoutId() = R.layout.fragment_qb_list
    override fun getVmClass() = VM::class.java
    /**
     * Requests this page's list by groupId; the page is only filled from the questionList and
     * nullDataError observers in observe().
     */
    override fun lazyLoadData() {
        vm.loadSystemQuestionList(groupId)
    }

    /**
     * Target expanded state of the group last tapped, set to the opposite of its current
     * itemExpand before toggling and reused by the questionList observer to keep that group open
     * after a reload.
     */
    var isExpand = false
    /**
     * System the user is trying to unlock, set by the free and paid branches of a group tap and
     * read by every unlock trigger (pay, share status, return from the store); while it is null
     * those triggers do nothing.
     */
    var systemId: Int? = null
    /**
     * Filled in initView and passed to the QQ share, so it must be set before any share item can
     * be clicked.
     */
    private lateinit var appName: String

    override fun initView() {
        super.initView()
        binding.apply {
            appName = AppUtils.getAppName()
            // Two row types: GroupQPModelData rows use rv_index_item and ChildQPModelData rows use
            // rv_index_item_sub, and onClick branches on that layout id.
            rv.setup {
                addType<GroupQPModelData>(R.layout.rv_index_item)
                addType<ChildQPModelData>(R.layout.rv_index_item_sub)
                // The BRV adapter keeps at most one group expanded at a time.
                singleExpandMode = true
                addClickable(R.id.rl_item)
                onClick {
                    when (itemViewType) {
                        R.layout.rv_index_item -> {
                            //登陆之前不能操作
                            if (MKUtils.decodeString("token").isNullOrEmpty()) {
                                ARouter.getInstance().build("/login/main")
                                    .navigation()
                                return@onClick
                            }
                            (_data as? GroupQPModelData)?.let {
                                // Toggle case, e.g. tapping collapsed group 3 stores clickPosition
                                // 3 and isExpand true, so a later reload reopens group 3.
                                if (it.lockStatus) {//打开第一级
                                    clickPosition = it.itemGroupPosition
                                    isExpand = !it.itemExpand
                                    expandOrCollapse()
                                } else {
                                    // Free systems are unlocked by an action outside this screen,
                                    // so systemId is stored first for the returning event or
                                    // onStart to use.
                                    if (it.freeStatus) {//免费可分享的
                                        systemId = it.systemId
                                        when (it.getShareType) {
                                            "SHARE_APP" -> {//是应用商店免费解锁
                                                activity?.let { act ->
                                                    showGoodWordDialog(act) {
                                                        val packageName = AppUtils.getAppPackageName()
                                                        toApplicationMarket(act, packageName)
                                                        toAppMarket = true
                                                    }
                                                }
                                            }
                                            else ->
                                                activity?.let {
                                                    // Any other share type shows a bottom share sheet
                                                    // built fresh per tap; unlocking happens only when
                                                    // WxShareStatus or QQShareStatus later reports 0.
                                                    XPopup.Builder(it)
                                                        .moveUpToKeyboard(false)
                                                        .enableDrag(false)
                                                        .isDestroyOnDismiss(true)
                                                        .asCustom(
                                                            BottomShareDialog(it, "分享可免费解锁", object :
                                                                BottomShareDialog.OnItemClickListener {
                                                                override fun itemCLick(index: Int) {
                                                                    // Index 0 and 1 both call WxUtils.startShare with
                                                                    // the same link, title, text and logo, differing
                                                                    // only in the second argument (0 or 1); index 2
                                                                    // shares through QQShareUtils with appName, and
                                                                    // other indexes do nothing.
                                                                    when (index) {
                                                                        0 ->
                                                                            WxUtils.startShare(
                                                                                it,
                                                                                0,
                                                                                "https://app.example/share/index.html",
                                                                                "示例题库-智能做题备考平台",
                                                                                "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                                                BitmapFactory.decodeResource(
                                                                                    resources,
                                                                                    R.mipmap.ic_share_logo
                                                                                )
                                                                            )
                                                                        1 ->
                                                                            WxUtils.startShare(
                                                                                it,
                                                                                1,
                                                                                "https://app.example/share/index.html",
                                                                                "示例题库-智能做题备考平台",
                                                                                "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                                                BitmapFactory.decodeResource(
                                                                                    resources,
                                                                                    R.mipmap.ic_share_logo
                                                                                )
                                                                            )
                                                                        2 ->
                                                                            QQShareUtils.startQQShare(
                                                                                it,
                                                                                "示例题库-智能做题备考平台",
                                                                                "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                                                "https://app.example/share/index.html",
                                                                                appName
                                                                            )
                                                                    }
                                                                }

                                                            })
                                                        ).show()
                                                }
                                        }
                                    } else {
                                        // Paid systems: a null systemId does nothing, otherwise
                                        // the id is stored and loadBuyInfo is called, whose
                                        // buyInfo observer opens the goods detail page.
                                        it.systemId?.let { id ->
                                            systemId = id
                                            vm.loadBuyInfo(id)
                                        }
                                    }
                                }
                            }
                        }
                        R.layout.rv_index_item_sub ->
                            NoDoubleClickUtils.itemClick(Runnable {
                                (_data as? ChildQPModelData)?.let {
                                    // A child with zero questions shows a toast and opens nothing.
                                    if (it.getAllNum == 0) {
                                        ToastUtils.showShort("暂无题目")
                                        return@Runnable
                                    }
                                    // PRACTICE opens the grid list with the child's title, while
                                    // TEST and ALL both open the exam screen and differ only in
                                    // answerType and titleName; any other answerType does nothing.
                                    when (it.answerType) {
                                        "PRACTICE" ->
                                            ARouter.getInstance()
                                                .build("/home/main/answer/grid_list")
                                                .withInt("testPaperId", it.questionId!!)
                                                .withString("answerType", "PRACTICE")
                                                .withString("title", it.titles)
                                                .navigation()
                                        "TEST" ->
                                            ARouter.getInstance()
                                                .build("/home/main/question_set/exam_test")
                                                .withInt("testPaperId", it.questionId!!)
                                                .withString("answerType", "TEST")
                                                .withString("titleName", "试卷详情-考试模式")
                                                .navigation()
                                        "ALL" ->
                                            ARouter.getInstance()
                                                .build("/home/main/question_set/exam_test")
                                                .withInt("testPaperId", it.questionId!!)
                                                .withString("answerType", "ALL")
                                                .withString("titleName", "试卷详情-考试和练习模式")
                                                .navigation()
                                    }
                                }
                            })
                    }
                }
            }
        }

        // Event observers are registered after the list is set up and are tied to this fragment's
        // lifecycle through observe(this).
        addListener()
    }

    /**
     * Index of the group last toggled, -1 until any toggle; together with isExpand it decides
     * whether a reloaded list gets a group marked open.
     */
    private var clickPosition: Int = -1

    private fun addListener() {
        //支付成功后回到这里 要求再次解锁
        LiveEventBus.get("pay", Boolean::class.java).observe(this) {
            // After payment the id stored by the buy branch is unlocked; nothing happens if no
            // group was tapped in this fragment.
            systemId?.let { it1 -> vm.unlockSystem(it1) }
        }
        LiveEventBus.get("refreshHomePageListUI", Boolean::class.java).observe(this) {
            // Only the page whose position equals the stored curPosition reloads, and only when
            // the event carries true; a missing value counts as 0, e.g. page 0 reloads when
            // nothing is stored.
            val index = MKUtils.decodeInt("curPosition") ?: 0
            if (position == index) {
                if (it) {
                    vm.loadSystemQuestionList(groupId)
                }
            }
        }

        LiveEventBus.get("WxShareStatus", Int::class.java).observe(this) {
            // Share status 0 triggers an unlock of the stored systemId, and any other value or
            // null is ignored; the QQShareStatus observer below works the same way.
            if (it != null && it == 0) {
                systemId?.let { it1 -> vm.unlockSystem(it1) }
            }
        }
        LiveEventBus.get("QQShareStatus", Int::class.java).observe(this) {
            if (it != null && it == 0) {
                systemId?.let { it1 -> vm.unlockSystem(it1) }
            }
        }
    }

    /**
     * Set when the user is sent to the app store and cleared only by a successful unlock, so a
     * failed unlock is retried on every later onStart.
     */
    private var toAppMarket = false

    override fun onStart() {
        super.onStart()
        //从应用商店回来 ，记得解锁
        if (toAppMarket) {
            systemId?.let { vm.unlockSystem(it) }
        }
    }


    override fun observe() {
        super.observe()

        vm.apply {
            // An empty result switches the state layout to its empty view.
            nullDataError.observe(this@QBListFragment) {
                binding.state.showEmpty()
            }
            questionList.observe(this@QBListFragment) {
                binding.apply {
                    state.showContent()
                    // If the last toggle opened a group, that index of the new list is marked
                    // expanded before binding so the open group survives the reload; after a
                    // collapse or with no toggle the list is bound as it is.
                    if (clickPosition != -1 && isExpand) {
                        it[clickPosition].itemExpand = isExpand
                        rv.models = it
                    } else {
                        rv.models = it
                    }
                    // Posted after every list delivery, including loads not started by
                    // refreshHomePageListUI.
                    LiveEventBus.get(
                        "refreshHomePageListUIFinish",
                        Boolean::class.java
                    ).post(true)

                }
            }
            buyInfo.observe(this@QBListFragment) {
                // Sends buyType "1" and the buy info as a parcelable; completing payment there
                // leads back to the pay observer in addListener.
                ARouter.getInstance()
                    .build("/home/main/goods_detail")
                    .withString("buyType", "1")
                    .withParcelable("buyInfo", it)
                    .navigation()
            }
            unlockSystemStatus.observe(this@QBListFragment) {
                // Success clears toAppMarket and reloads the list so the unlocked system shows;
                // failure only shows a toast and leaves toAppMarket as it was.
                if (it) {
                    toAppMarket = false
                    vm.loadSystemQuestionList(groupId)
                } else {
                    ToastUtils.showShort("解锁失败")
                }
            }
        }
    }


}
