/*
 * Hosts the five bottom tabs of the home screen as fragments in one container. A radio-group
 * listener maps each button to an index for setCheckPage. setCheckPage creates each fragment the
 * first time it is shown, hides the others and sets the status-bar style, and applySkin reads the
 * stored index to restyle tabs 1–3. The Mine tab needs a stored token; without one the login route
 * opens and the previous tab is restored. initView also requests runtime permissions at most once
 * every two days, logs into instant messaging from cached user info, and drives a one-time overlay
 * through LiveEventBus events and a persisted flag.
 */
package com.cq1080.dfedu.home

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.data.BaseQQShareListener
import com.cq1080.dfedu.common.data.UserInfo
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils
import com.cq1080.dfedu.databinding.ActivityMainBinding
import com.cq1080.dfedu.home.course.CourseFragment
import com.cq1080.dfedu.home.mall.MallFragment
import com.cq1080.dfedu.home.mine.MineFragment
import com.cq1080.dfedu.home.questionbank.QuestionBankFragment
import com.cq1080.dfedu.home.questionset.QuestionSetFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.tauth.Tencent
import com.belnorex.common.base.BaseActivity
import com.belnorex.common.utils.MKUtils
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

/**
 * Implements SkinCompatSupportable so the skin library can call applySkin when the skin changes.
 */
class MainActivity : BaseActivity<VM, ActivityMainBinding>(),
    SkinCompatSupportable {

    /**
     * Buttons in tab-index order 0–4, so rbs[index] is the button for the current page.
     */
    private var rbs: List<RadioButton?>? = null
    /**
     * Base permission set; requestPerms replaces it on Android Q and later to add background
     * location.
     */
    private var permsArray = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun getLayoutId() = R.layout.activity_main
    override fun getVmClass(): Class<VM> = VM::class.java
    /**
     * Each tab fragment stays null until its tab is first shown, then is kept and only hidden or
     * shown.
     */
    private var questionBankFragment: QuestionBankFragment? = null
    private var questionSetFragment: QuestionSetFragment? = null
    private var courseFragment: CourseFragment? = null
    private var mallFragment: MallFragment? = null
    private var mineFragment: MineFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drop saved fragment state so fragments are recreated from scratch
        if (savedInstanceState != null) {
            // Clearing the saved fragment state stops the FragmentManager from restoring old
            // fragments that the null fields above would not track, which would leave duplicate
            // stacked fragments.
            savedInstanceState.putParcelable("android:support:fragments", null);
            // The fragment library keeps that state in the saved-state registry's bundle.
            savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                ?.remove("android:support:fragments")
        }
        // The state must be stripped before super.onCreate, because that call is where fragments
        // are restored.
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        hideToolBar(true)
        // Shows tab 0 and sets index before any listener or applySkin reads it.
        setCheckPage(0)
        rbs = listOf(
            binding.rbQuestionBank,
            binding.rbQuestionSet,
            binding.rbCourse,
            binding.rbShoppingMall,
            binding.rbMine
        )
        // Maps the checked button id to a tab index.
        binding.rgMain.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_question_bank -> setCheckPage(0)
                R.id.rb_question_set -> setCheckPage(1)
                R.id.rb_course -> setCheckPage(2)
                R.id.rb_shopping_mall -> setCheckPage(3)
                R.id.rb_mine -> {
                    // Not logged in: open login and restore the previous tab
                    if (MKUtils.decodeString("token").isNullOrEmpty()) {
                        // Opens the login screen through the ARouter path.
                        ARouter.getInstance()
                            .build("/login/main")
                            .navigation()
                        // Re-shows the previous tab; index was already set by an earlier
                        // setCheckPage call.
                        setCheckPage(index!!)
                        // Re-checks the previous tab's button so the radio group matches the
                        // visible page.
                        rbs!![index!!]!!.isChecked = true
                        return@setOnCheckedChangeListener
                    }
                    setCheckPage(4)
                }
            }
        }

        vm.loadLoginInfo()
        // Runs on each start, but the time check inside limits how often the prompt appears.
        requestPerms()

        loginTencentIM()

        // A true "selectItem" event clicks the mall button, which checks it and fires the listener
        // above, leading to setCheckPage(3).
        LiveEventBus.get("selectItem", Boolean::class.java)
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    if (t == true) {
                        binding.rbShoppingMall.performClick()
                    }
                }

            })
        // The overlay starts visible unless the user has already dismissed it; the flag persists
        // across launches.
        val isShow = MKUtils.decodeBoolean("homeFullIsShow")
        if (isShow == true) binding.llFullContent.visibility = View.GONE

        LiveEventBus.get("fullLocation", Int::class.java).observe(this, object : Observer<Int> {
            override fun onChanged(top: Int?) {
                // Places the overlay from a pixel offset posted elsewhere; e.g. top = 200 px at
                // density 2 gives a top padding of 200 − 10 = 190 px, with 15 dp on each side.
                binding.llFullContent.setPadding(
                    ConvertUtils.dp2px(15f),
                    top!! - ConvertUtils.dp2px(5f),
                    ConvertUtils.dp2px(15f),
                    0
                )
            }
        })
        binding.tvHomePageIKnowTips.setOnClickListener {
            NoDoubleClickUtils.itemClick {
                // Saving the flag first means the overlay stays hidden on later launches, then the
                // next dialog is signalled.
                MKUtils.encode("homeFullIsShow", true)
                binding.llFullContent.visibility = View.GONE
                LiveEventBus.get("showYellowDialog", Boolean::class.java).post(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the Tencent SDK so a pending QQ share or login callback reaches a
        // BaseQQShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, BaseQQShareListener())
        Tencent.handleResultData(data, BaseQQShareListener())
    }

    private fun loginTencentIM() {
        // Uses cached user info; with none stored, no IM login is attempted.
        val user = MKUtils.decodeParcelable("userInfo", UserInfo::class.java)
        user?.let {
            // The outcome is saved as "IMLoginStatus" so other code can check it later.
            TUIKit.login(it?.imId, it?.imSign, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    MKUtils.encode("IMLoginStatus", true)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    MKUtils.encode("IMLoginStatus", false)
                    Log.e("TAG", "onError: ------errCode------>" + errCode)
                    Log.e("TAG", "onError: ------errMsg------>" + errMsg)
                }
            })
        }
    }

    private fun requestPerms() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permsArray = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        }
        // Time of the last denial; with nothing stored it falls back to 0, so the first request
        // always goes ahead.
        val currentTime = (MKUtils.decodeLong("currentTime") ?: 0L)
        // When every permission is already granted, nothing is requested.
        if (!PermissionUtils.isGranted(*permsArray)) {
            // Ask again only if two days have passed since the last denial
            if (!(currentTime + 2 * 24 * 60 * 60 * 1000 < System.currentTimeMillis())) return
            // Example: if the last denial was at T, requests are skipped until T + 172,800,000 ms.
            PermissionUtils.permission(*permsArray)
                .callback(object : PermissionUtils.FullCallback {
                    override fun onGranted(permissionsGranted: MutableList<String>) {
                    }

                    override fun onDenied(
                        permissionsDeniedForever: MutableList<String>,
                        permissionsDenied: MutableList<String>
                    ) {
                        // Any denial, including a permanent one, resets the two-day wait.
                        MKUtils.encode("currentTime", System.currentTimeMillis())
                    }
                })
                .request()
        }
    }


    /**
     * Besides tab clicks, this is called from initView and when an unauthenticated user is sent
     * back from the Mine tab.
     */
    fun setCheckPage(index: Int) {
        this.index = index
        // All hides and the show go into one transaction, so only the chosen tab is visible after
        // the commit.
        val transaction = supportFragmentManager.beginTransaction()
        // Also hides the target fragment; the show added later in the same transaction makes it
        // visible again.
        hideFragment(transaction)
        when (index) {
            0 -> {
                // Fragments are created and added lazily, so a tab's fragment and its state
                // survive switching away.
                if (questionBankFragment == null) {
                    questionBankFragment = QuestionBankFragment()
                    transaction.add(R.id.ll_content, questionBankFragment!!)
                }
                transaction.show(questionBankFragment!!)
                // Tabs 0 and 4 always turn status-bar light mode off, whatever the skin.
                BarUtils.setStatusBarLightMode(this, false)
            }
            1 -> {
                if (questionSetFragment == null) {
                    questionSetFragment = QuestionSetFragment()
                    transaction.add(R.id.ll_content, questionSetFragment!!)
                }
                transaction.show(questionSetFragment!!)
                // Tabs 1–3 take their status-bar mode from the skin; index is already updated, so
                // applySkin sees this tab.
                applySkin()
            }
            2 -> {
                if (courseFragment == null) {
                    courseFragment = CourseFragment()
                    transaction.add(R.id.ll_content, courseFragment!!)
                }
                transaction.show(courseFragment!!)
                applySkin()
            }
            3 -> {
                if (mallFragment == null) {
                    mallFragment = MallFragment()
                    transaction.add(R.id.ll_content, mallFragment!!)
                }
                transaction.show(mallFragment!!)
                applySkin()
            }
            4 -> {
                if (mineFragment == null) {
                    mineFragment = MineFragment()
                    transaction.add(R.id.ll_content, mineFragment!!)
                }
                transaction.show(mineFragment!!)
                BarUtils.setStatusBarLightMode(this, false)
            }
            else -> {
            }
        }
        // An index outside 0–4 still commits, which leaves every fragment hidden.
        transaction.commit()
        // Runs after each switch so the status bar stays transparent and the content sits behind
        // it with no root padding.
        BarUtils.transparentStatusBar(this)
        rootBinding.llBackground.setPadding(0, 0, 0, 0)
    }

    /**
     * Fragments not yet created are skipped.
     */
    private fun hideFragment(transaction: FragmentTransaction) {
        if (questionBankFragment != null) {
            transaction.hide(questionBankFragment!!)
        }
        if (questionSetFragment != null) {
            transaction.hide(questionSetFragment!!)
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment!!)
        }
        if (mallFragment != null) {
            transaction.hide(mallFragment!!)
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment!!)
        }
    }


    /**
     * Current tab index; null only before the first setCheckPage call.
     */
    private var index: Int? = null
    override fun applySkin() {
        val skinName = SkinPreference.getInstance().skinName
        // Only tabs 1–3 are restyled; for null, 0 or 4 the status bar is left as set.
        if (index != null && index == 1 || index != null && index == 2 || index != null && index == 3) {
            // The "night" skin turns light mode off; any other skin name turns it on.
            if ("night" == skinName) {
                BarUtils.setStatusBarLightMode(this, false)
            } else {
                BarUtils.setStatusBarLightMode(this, true)
            }
        }
    }
}
