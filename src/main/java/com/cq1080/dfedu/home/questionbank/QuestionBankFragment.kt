/*
 * Drives the question-bank home screen: a banner carousel, category tabs over a pager,
 * pull-to-refresh, a shortcut menu, a hint popup anchored under the switch label and an app update
 * prompt. Loads are started through vm from lazyLoadData, pull-to-refresh and bus events, and
 * observe() turns the resulting LiveData into UI through initImgBanner, initTabLayout and the
 * update dialog. Flags persisted with MKUtils ("titleIsShow", "popupWindowIsShow",
 * "homeFullIsShow", "curPosition") carry state between callbacks and across launches. LiveEventBus
 * keys link this screen to other components, both to receive refresh requests and to post the
 * switch label's screen position.
 */
package com.cq1080.dfedu.home.questionbank

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.chiclam.android.updater.Updater
import com.chiclam.android.updater.UpdaterConfig
import com.cq1080.dfedu.App
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.data.UserInfo
import com.cq1080.dfedu.common.utils.ComUtil
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils
import com.cq1080.dfedu.common.utils.UpdateDialog
import com.cq1080.dfedu.common.utils.setClickListener
import com.cq1080.dfedu.customview.CustomIndexMenuBar
import com.cq1080.dfedu.databinding.FragmentQuestionBankBinding
import com.cq1080.dfedu.home.questionbank.data.BannerDataItem
import com.cq1080.dfedu.home.questionbank.data.QuestionBankDataItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.RectangleIndicator
import com.belnorex.common.base.BaseFragment
import com.belnorex.common.utils.MKUtils

class QuestionBankFragment : BaseFragment<VM, FragmentQuestionBankBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_question_bank
    }

    override fun getVmClass(): Class<VM> = VM::class.java

    /**
     * The first data load requests banner and category titles; pull-to-refresh and the
     * "refreshHomePageUI" event repeat the same two calls.
     */
    override fun lazyLoadData() {
        vm.loadBanner()
        vm.loadCategoryTitle()
    }

    /**
     * Holds the latest category list received in observe(); initTabLayout works from its own
     * argument instead.
     */
    private var questionDataList: List<QuestionBankDataItem>? = null

    /**
     * Only disconnection matters here: clearing "titleIsShow" makes the next pull-to-refresh
     * reload banner and titles itself rather than posting the list-refresh event. onConnected does
     * nothing.
     */
    private val netWorkStatusListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            // 断网情况下，标题消失
            MKUtils.encode("titleIsShow", false)
        }

        override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 不恢复已保存的子 Fragment
        if (savedInstanceState != null) {
            // This has to happen before super.onCreate, which reads this bundle. Removing the key
            // afterwards would be too late to stop the child fragments from being restored.
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // This is re-read on every start, so user info and login state changed on other screens
        // show up when the user returns here.
        val userInfo = MKUtils.decodeParcelable("userInfo", UserInfo::class.java)
        val token = MKUtils.decodeString("token")
        userInfo?.let {
            binding.user = it
        }
        // With no stored token the not-logged-in text is requested, and its result reaches
        // tvUserType through notLoginInfo.
        if (StringUtils.isEmpty(token)) {
            vm.loadNotLoginProfession()
        }
    }

    override fun initView() {
        super.initView()
        // This registration is paired with the unregister call in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(netWorkStatusListener)
        // Runs at a global layout pass, when tvSwitch has a real position on screen.
        binding.tvSwitch.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val location = IntArray(2)
                binding.tvSwitch.getLocationOnScreen(location)
                // The listener unregisters itself through the root view's observer before posting
                // location[1], the label's on-screen y coordinate.
                view!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                LiveEventBus.get("fullLocation", Int::class.java).post(location[1])
            }
        })
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.llContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        addListener()
        // A true "showYellowDialog" event from elsewhere shows the hint popup, still subject to
        // the "homeFullIsShow" check inside showYellowDialog.
        LiveEventBus.get("showYellowDialog", Boolean::class.java).observe(this, {
            if (it) {
                showYellowDialog()
            }
        })
        // The update request runs only while App.isFirst is false. The update observer also sets
        // it to false once a non-null response arrives.
        if (!App.isFirst) {
            val localVersion = ComUtil.getLocalVersion(context)
            val processName = ComUtil.getAppProcessName(activity)
            vm.upDate(processName, "ANDROID", localVersion)
        }
    }

    // 下载新版本安装包
    fun download(url: String?) {
        // url may be null and is passed through unchanged. The download uses the app name as its
        // title and allows media scanning of the downloaded file.
        val config = UpdaterConfig.Builder(context)
            .setTitle(resources.getString(R.string.app_name))
            .setDescription(getString(R.string.system_download_description))
            .setFileUrl(url)
            .setCanMediaScanner(true)
            // 移动网络与 WIFI 均允许
            .setAllowedNetworkTypes(3)
            .build()
        Updater.get().showLog(true).download(config) // 传入Config
    }

    /**
     * 添加控件监听
     */
    private fun addListener() {
        binding.apply {
            // The refresh indicator is closed at once. When "titleIsShow" is true, the refresh is
            // handed off through a "refreshHomePageListUI" event after 500 ms; otherwise banner
            // and titles are reloaded here.
            smart.setOnRefreshListener {
                val titleIsShow = MKUtils.decodeBoolean("titleIsShow")
                if (titleIsShow == true) {
                    LiveEventBus.get("refreshHomePageListUI", Boolean::class.java).postDelay(true, 500)
                } else {
                    vm.loadBanner()
                    vm.loadCategoryTitle()
                }
                it.finishRefresh()
            }
            ClickUtils.expandClickArea(tvSwitch, 100)
            tvSwitch.setOnClickListener {
                NoDoubleClickUtils.itemClick {
                    ARouter.getInstance().build("/home/main/select_exam").navigation()
                    // Opening the exam selector also dismisses the hint popup if one exists and
                    // stores "popupWindowIsShow" as true. That stops the hint from appearing again
                    // here or in onHiddenChanged.
                    mWindow?.let {
                        it.dismiss()
                        MKUtils.encode("popupWindowIsShow", true)
                    }
                }
            }
            // This is deferred to tvSwitch's message queue. The hint is offered on each view setup
            // until "popupWindowIsShow" becomes true.
            tvSwitch.post(Runnable {
                val popupWindowIsShow = MKUtils.decodeBoolean("popupWindowIsShow")
                if (!(popupWindowIsShow == true)) {
                    showYellowDialog()
                }
            })
            llSearch.setClickListener {
                ARouter.getInstance().build("/home/main/search").navigation()
            }
            ivRanking.setClickListener {
                ARouter.getInstance().build("/home/main/rank").navigation()
            }
            tvClose.setClickListener { flBanner.visibility = View.GONE }
            cmb.setOnItemClickListener(object : CustomIndexMenuBar.OnItemClickListener {
                override fun itemClick(view: View, position: Int) {
                    // Menu positions 0 to 3 open the wrong-topic, notes, collect and comment
                    // screens; any other position does nothing.
                    when (position) {
                        0 -> //错题本
                        ARouter.getInstance().build("/home/main/wrong_topic").navigation()
                        1 -> //我的笔记
                        ARouter.getInstance().build("/home/main/notes").navigation()
                        2 -> //我的收藏
                        ARouter.getInstance().build("/home/main/collect").navigation()
                        3 -> //我的评论
                        ARouter.getInstance().build("/home/main/comment").navigation()
                    }
                }
            })
            // An external "refreshHomePageUI" event with true reloads banner and titles, just as
            // lazyLoadData does.
            LiveEventBus.get("refreshHomePageUI", Boolean::class.java).observe(this@QuestionBankFragment, {
                if (it) {
                    vm.loadBanner()
                    vm.loadCategoryTitle()
                }
            })
            // This completes the handoff started by pull-to-refresh. A true value closes the
            // refresh indicator, and "titleIsShow" is set to true whatever value arrives.
            LiveEventBus.get("refreshHomePageListUIFinish", Boolean::class.java)
                .observe(this@QuestionBankFragment, {
                    if (it) {
                        smart.finishRefresh()
                    }
                    MKUtils.encode("titleIsShow", true)
                })
        }
    }

    override fun observe() {
        super.observe()
        vm.apply {
            // A network error closes the refresh indicator and clears "titleIsShow", so the next
            // pull reloads banner and titles directly.
            networkError.observe(this@QuestionBankFragment, {
                MKUtils.encode("titleIsShow", false)
                binding.smart.finishRefresh()
            })
            notLoginInfo.observe(this@QuestionBankFragment, { binding.tvUserType.text = it })
            // Null or empty banner data hides the banner container; otherwise the container is
            // shown and the carousel is rebuilt.
            bannerList.observe(this@QuestionBankFragment, {
                if (it.isNullOrEmpty()) {
                    binding.flBanner.visibility = View.GONE
                } else {
                    binding.flBanner.visibility = View.VISIBLE
                    initImgBanner(it)
                }
            })
            // A new title list closes the refresh indicator and rebuilds tabs and pager. It also
            // sets "titleIsShow", so later pulls use the event handoff.
            categoryTitleList.observe(this@QuestionBankFragment, {
                binding.smart.finishRefresh()
                questionDataList = it
                initTabLayout(it)
                MKUtils.encode("titleIsShow", true)
            })
            update.observe(this@QuestionBankFragment, {
                if (it != null) {
                    // Any non-null update response sets App.isFirst to false, which lets later
                    // initView calls make the update request.
                    App.isFirst = false
                    // The dialog appears only when the server's versionCode is higher: local 12
                    // with versionCode 13 shows it, while 13 with 13 does not. modifyContent is
                    // passed as a one-item list, and cancel does nothing.
                    if (ComUtil.getLocalVersion(activity) < it.versionCode) {
                        val arrList = listOf(it.modifyContent)
                        val dialog = context?.let { it1 -> UpdateDialog(it1, arrList, it.versionName) }
                        dialog?.show()
                        dialog?.setLinster(object : UpdateDialog.Linster {
                            override fun update() {
                                download(it.downloadUrl)
                            }

                            override fun cancel() {

                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * Holds the hint popup shown under tvSwitch. It is dismissed on a switch click or when the
     * fragment is hidden.
     */
    private var mWindow: PopupWindow? = null

    /**
     * Kept so that initTabLayout can remove the listener it added on a previous call.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Builds a new popup on each call. The popup is shown, and stored in mWindow, only when
     * "homeFullIsShow" is true; otherwise the inflated view is discarded.
     */
    private fun showYellowDialog() {
        val fullisShow = MKUtils.decodeBoolean("homeFullIsShow")
        // The drop-in animation is started on the content view before the window shows it.
        val view = layoutInflater.inflate(R.layout.dialog_yellow_change, null)
        view.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.dialog_top_bottom_translate
            )
        )
        val window = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (fullisShow == true) {
            // Showing is posted to tvSwitch so the anchor is laid out first. The empty
            // ColorDrawable background is set right after showing.
            binding.tvSwitch.post {
                window.showAsDropDown(binding.tvSwitch)
                window.setBackgroundDrawable(ColorDrawable())
            }
            mWindow = window
        }
    }

    /**
     * Hiding the fragment dismisses the popup. Showing it again re-offers the hint unless
     * "popupWindowIsShow" is true.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mWindow?.dismiss()
        } else {
            val popupWindowIsShow = MKUtils.decodeBoolean("popupWindowIsShow")
            if (!(popupWindowIsShow == true)) {
                showYellowDialog()
            }
        }
    }

    /**
     * Runs for every title list received, so the adapter is replaced each time with one page per
     * item in dataList.
     */
    private fun initTabLayout(dataList: List<QuestionBankDataItem>) {
        binding.apply {
            activity?.let {
                vp2.adapter = QuestionBankPageAdapter(childFragmentManager, lifecycle, dataList)
                // Keeps every page alive, so switching tabs does not rebuild pages: 6 categories
                // give a limit of 6.
                vp2.offscreenPageLimit = dataList.size
                // 消除滑动边界发光样式
                val recyclerView = vp2.getChildAt(0)
                // The glow is removed only when the pager's first child is a RecyclerView.
                if (recyclerView is RecyclerView) {
                    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                }
                // 标签不多于 4 个时固定，否则可滚动
                if (dataList.size <= 4) {
                    tab.setTabMode(1)
                } else {
                    tab.setTabMode(0)
                }
                // Links the tab titles and selection to the pager after the tab mode has been set.
                tab.setupWithViewPager(vp2)
                // Removing the previous listener leaves a single listener, whose dataList is the
                // latest list.
                pageChangeListener?.let { vp2.removeOnPageChangeListener(it) }
                val listener = object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        vp2.requestLayout()
                        // The selected index is stored under "curPosition" for readers elsewhere.
                        MKUtils.encode("curPosition", position)
                        // 根据标题类型决定是否允许下拉刷新
                        if (position <= dataList.size - 1) {
                            // The bounds check skips positions past the end of the list. An item
                            // with a null titleType leaves the refresh setting unchanged, "RANDOM"
                            // disables refresh, and any other type enables it. For example, with
                            // types [null, "RANDOM", "EXAM"], selecting 1 disables refresh, 2
                            // enables it, and returning to 0 keeps it enabled.
                            val item = dataList[position]
                            if (item.titleType != null) {
                                val value: Boolean = when (item.titleType) {
                                    "RANDOM" -> false
                                    else -> true
                                }
                                smart.setEnableRefresh(value)
                            }
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffSet: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                }
                pageChangeListener = listener
                vp2.addOnPageChangeListener(listener)
            }
        }
    }

    private fun initImgBanner(imgList: List<BannerDataItem>) {
        activity?.let {
            // Each call reconfigures the same banner view with a new adapter and indicator, and
            // ties the banner to this fragment's lifecycle.
            binding?.bannerImg?.apply {
                addBannerLifecycleObserver(this@QuestionBankFragment)
                setAdapter(BannerHomePageAdapter(imgList))
                setIndicator(RectangleIndicator(it))
                setIndicatorSelectedColorRes(R.color.blue_check)
                setIndicatorWidth(15, 30)
                // Clicks act only on BannerDataItem. "COMMODITY" with a linkId opens goods detail
                // with buyType "2", "TEXT" opens the detail page with the banner url, and any
                // other type does nothing.
                setOnBannerListener { data, _ ->
                    data?.let { banner ->
                        if (banner is BannerDataItem) {
                            when (banner.type) {
                                "QUESTION_SET" -> {
                                }
                                "COMMODITY" -> {
                                    banner.linkId?.let { goodsId ->
                                        ARouter.getInstance().build("/home/main/goods_detail")
                                            .withInt("goodsId", goodsId).withString("buyType", "2")
                                            .navigation()
                                    }
                                }
                                "TEXT" -> {
                                    ARouter.getInstance()
                                        .build("/login/main/banner_detail")
                                        .withString("url", banner.url).navigation()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the network listener that was registered in initView.
        NetworkUtils.unregisterNetworkStatusChangedListener(netWorkStatusListener)
    }
}
