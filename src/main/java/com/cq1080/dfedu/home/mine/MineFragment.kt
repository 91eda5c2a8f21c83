/*
 * Builds the personal-centre screen: it shows cached user info, a progress ring toward an exam
 * date, and a grid of entries that open other screens, a theme toggle, a share sheet and a call
 * dialog. initView sets padding and click handlers and calls vm.getPhone once. onStart re-reads
 * the stored user on every start and then calls vm.info. The observers in observe bind whatever
 * phone and info values are delivered later, so a fresh info object replaces the cached one only
 * when it carries an id.
 */
package com.cq1080.dfedu.home.mine

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.data.UserInfo
import com.cq1080.dfedu.common.utils.CentreDialog
import com.cq1080.dfedu.common.utils.ComUtil
import com.cq1080.dfedu.common.utils.setClickListener
import com.cq1080.dfedu.common.utils.QQShareUtils
import com.cq1080.dfedu.common.utils.WxUtils
import com.cq1080.dfedu.databinding.FragmentMineBinding
import com.cq1080.dfedu.home.questionset.afterclass.BottomShareDialog
import com.lxj.xpopup.XPopup
import com.belnorex.common.base.BaseFragment
import com.belnorex.common.utils.MKUtils
import skin.support.SkinCompatManager
import skin.support.utils.SkinPreference
import kotlin.math.roundToInt

class MineFragment : BaseFragment<VM, FragmentMineBinding>() {
    override fun getLayoutId() = R.layout.fragment_mine
    override fun getVmClass() = VM::class.java

    /**
     * Dropping this key before super.onCreate means super.onCreate never sees saved state stored
     * under it after the fragment is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val myTag = "android:support:fragments"
            savedInstanceState.remove(myTag)
        }
        super.onCreate(savedInstanceState)
    }


    /**
     * Running on every start, not once, recomputes the progress ring from the current clock each
     * time the screen is shown again.
     */
    override fun onStart() {
        super.onStart()
        initData()
    }

    override fun initView() {
        super.initView()
        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        binding.rlMyMain.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        addListener()
        vm.getPhone()
    }

    /**
     * The cached "userInfo" parcelable is bound first so the screen has data before vm.info is
     * called. If nothing is stored, binding and progress are left as they were.
     */
    private fun initData() {
        binding.also { b ->
            val userInfo = MKUtils.decodeParcelable("userInfo", UserInfo::class.java)
            if (userInfo != null) {
                b.data = userInfo
                val nowMills = TimeUtils.getNowMills()
                // Progress is set only when both times are present. If either is null, the ring
                // keeps its previous value.
                userInfo.testSchoolStartTime?.toLong()?.let { startTime ->
                    userInfo.testSchoolTime?.toLong()?.let { endTime ->
                        if (nowMills >= endTime) {
                            // On or after the exam time the ring is pinned at 100, whatever the
                            // start time.
                            b.cip.setProgress(100f)
                        } else {
                            // share of the days between start and exam that have already passed
                            val s = 1000 * 60 * 60 * 24.0
                            val progressSum = (endTime - startTime) / s
                            val progressLeft = (nowMills - startTime) / s
                            b.cip.setProgress((progressLeft / progressSum * 100).roundToInt().toFloat())
                        }
                    }
                }
            }
        }
        // Called after the cached data is bound. A result arriving through vm.info's observer can
        // then overwrite it.
        vm.info()
    }

    override fun observe() {
        super.observe()
        // Each emitted phone value replaces the click handler, so the dialog always dials the
        // latest number received.
        vm.phone.observe(this, Observer { phone ->
            binding.tvMyCustomerService.setClickListener {
                CentreDialog(context).builder().setTitle("客服电话").setCancelable(true).setCancelOutside(true)
                        .setPositiveButton {
                            ComUtil.callPhone(context, phone)
                        }.setNegativeButton {
                        }.show()
            }
        })
        // An info value whose id is null is ignored, which keeps the cached user on screen.
        vm.info.observe(this, Observer {
            if (it.id != null)
                binding.data = it
        })
    }

    /**
     * Loading happens in initView and onStart, so nothing is done here.
     */
    override fun lazyLoadData() {
    }

    private fun addListener() {
        binding.also {
            // This icon and tvEditInfo below open the same route.
            it.ivMyInfoEdit.setClickListener { ARouter.getInstance().build("/home/main/personal/info").navigation() }
            it.ivMyMode.setClickListener {
                val skinPreference: SkinPreference = SkinPreference.getInstance()
                // The saved skin name decides the direction. If it is "night", the default theme
                // is restored; otherwise the night skin is loaded, so each tap flips between the
                // two.
                if ("night" == skinPreference.skinName) {
                    SkinCompatManager.getInstance().restoreDefaultTheme()
                } else {
                    SkinCompatManager.getInstance().loadSkin(
                            "night",
                            1
                    )
                }
            }
            it.tvEditInfo.setClickListener {
                ARouter.getInstance().build("/home/main/personal/info").navigation()
            }
            it.tvMyInfo.setClickListener {
                ARouter.getInstance().build("/home/main/user_info").navigation()
            }
            it.tvMyCollect.setClickListener {
                ARouter.getInstance().build("/home/main/user_collect").navigation()
            }
            it.tvMyComment.setClickListener {
                ARouter.getInstance().build("/home/main/user_comment").navigation()
            }
            it.tvMyExam.setClickListener {
                ARouter.getInstance().build("/home/main/user_exam").navigation()
            }
            it.tvMyCourse.setClickListener {
                ARouter.getInstance().build("/home/main/user_course").navigation()
            }
            it.tvMyCoupon.setClickListener {
                ARouter.getInstance().build("/home/main/user_coupon").navigation()
            }
            it.tvMyAddress.setClickListener {
                ARouter.getInstance().build("/home/main/user_address").navigation()
            }
            it.tvMyOrder.setClickListener {
                ARouter.getInstance().build("/home/main/user_order").navigation()
            }
            // The sheet is built only while the fragment is attached to an activity. With no
            // activity, the tap does nothing.
            it.tvMyShareApp.setClickListener {
                activity?.let { c ->
                    XPopup.Builder(c).moveUpToKeyboard(false).enableDrag(false).isDestroyOnDismiss(true)
                        .asCustom(

                            BottomShareDialog(
                                    c,
                                    "",
                                    object :
                                            BottomShareDialog.OnItemClickListener {
                                        // The position is the item tapped in the sheet. Positions
                                        // 0 and 1 share the same content through WxUtils and
                                        // differ only in the second argument. Position 2 goes to
                                        // QQ, and any other position does nothing.
                                        override fun itemCLick(position: Int) {
                                            when (position) {
                                                0 -> {
                                                    // The logo bitmap is decoded from resources anew on
                                                    // each share tap.
                                                    WxUtils.startShare(
                                                        c,
                                                        0,
                                                        "https://app.example/share/index.html",
                                                        "示例题库-智能做题备考平台",
                                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                        BitmapFactory.decodeResource(resources, R.mipmap.ic_share_logo)
                                                    )
                                                }
                                                1 -> {
                                                    WxUtils.startShare(
                                                        c,
                                                        1,
                                                        "https://app.example/share/index.html",
                                                        "示例题库-智能做题备考平台",
                                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                        BitmapFactory.decodeResource(resources, R.mipmap.ic_share_logo)
                                                    )
                                                }
                                                2 -> {
                                                    QQShareUtils.startQQShare(
                                                        c,
                                                        "示例题库-智能做题备考平台",
                                                        "多样化免费题集，实时更新，省时省心，轻松学习，高效备考",
                                                        "https://app.example/share/index.html",
                                                        "示例题库"
                                                    )
                                                }
                                            }
                                        }
                                    }))
                        .show()
                }


            }
            // The settings entry uses the same ARouter navigation as the other rows, with no extra
            // parameters.
            it.tvMySetTheCenter.setClickListener {
                ARouter.getInstance().build("/home/main/setting_center").navigation()
            }
        }
    }
}
