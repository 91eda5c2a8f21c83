/*
 * Shows a pull-to-refresh list of comments for the category in categoryId and handles taps on each
 * comment. initView builds the adapter and requests the list, both at start and on refresh. Item
 * taps send like, collect or question-detail requests, or open the reply route. observe() handles
 * the results: it fills the list or shows an empty state, flips the like or collect state and
 * count of the matching comment in place, and opens the answer screen for a loaded question.
 * categoryId stays "0" unless routing injects another value, and each load parses it with toInt.
 */
package com.cq1080.dfedu.home.questionset.afterclass

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils
import com.cq1080.dfedu.databinding.ActivityAcCommentBinding
import com.cq1080.dfedu.home.answer.data.QuestionItemData
import com.cq1080.dfedu.home.answer.data.TransportData
import com.cq1080.dfedu.home.mine.data.UserCommentContentData
import com.cq1080.dfedu.home.mine.usercomment.UserCommentAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnorex.common.base.BaseActivity
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

class AcCommentActivity : BaseActivity<VM, ActivityAcCommentBinding>(),
    SkinCompatSupportable {

    /**
     * Created in initView, but only attached to binding.rv when a list arrives in observe().
     */
    private var commentAdapter: UserCommentAdapter? = null

    /**
     * Set from the "categoryId" string extra by the generated injector; it has to be an integer
     * string because every load calls toInt on it.
     */
    @JvmField
    @Autowired
    var categoryId: String = "0"

    override fun getLayoutId(): Int = R.layout.activity_ac_comment

    override fun getVmClass(): Class<VM> = VM::class.java

    override fun initView() {
        super.initView()
        commentAdapter = UserCommentAdapter()
        // The first load and the refresh listener pass the same arguments, so a refresh fetches
        // the same category again.
        vm.loadCommentDetail(0, categoryId.toInt())
        binding.smart.setOnRefreshListener {
            vm.loadCommentDetail(0, categoryId.toInt())
        }
        commentAdapter?.let {
            // Child-view taps go through NoDoubleClickUtils.itemClick, and items whose id is null
            // are ignored.
            it.setOnItemChildClickListener { _, view, position ->
                NoDoubleClickUtils.itemClick {
                    val data = it.getItem(position)
                    data?.let { item ->
                        item.id?.toInt()?.let { id ->
                            when (view.id) {
                                R.id.cb_rv_item_comment_hand_num -> {
                                    vm.submitLikeComment(id)
                                }
                                R.id.cb_rv_item_comment_start_num -> {
                                    vm.submitCollectComment(id)
                                }
                                R.id.iv_rv_item_comment_num -> {
                                    // Open the reply page only when both question and paper are known
                                    item.questionId?.let { questionId ->
                                        item.testPaperId?.let { testPaperId ->
                                            ARouter.getInstance()
                                                .build("/home/main/user_comment/reply")
                                                .withInt("commentId", id)
                                                .withInt("questionId", questionId)
                                                .withInt("testPaperId", testPaperId)
                                                .withString("questionContent", item.questionContent)
                                                .navigation()
                                        }
                                    }
                                }

                                R.id.ll_question_detail -> {
                                    // A missing question or paper id is sent as 0.
                                    vm.loadQuestionDetail(item.questionId ?: 0, item.testPaperId ?: 0)
                                }
                            }
                        }
                    }
                }
            }
            // A tap on the row itself does the same as a tap on ll_question_detail.
            it.setOnRVItemClickListener(object : UserCommentAdapter.OnRVItemClickListener {
                override fun itemClick(pos: Int) {
                    NoDoubleClickUtils.itemClick {
                        val data = it.getItem(pos)
                        data?.let { item ->
                            vm.loadQuestionDetail(item.questionId ?: 0, item.testPaperId ?: 0)
                        }
                    }
                }
            })
        }
    }

    override fun observe() {
        super.observe()
        // This observer and the commentList observer both stop the refresh spinner, so a refresh
        // ends with either result.
        vm.nullDataError.observe(this) {
            binding.smart.finishRefresh()
            binding.state.showEmpty(it)
        }
        vm.commentList.observe(this) {
            binding.smart.finishRefresh()
            binding.state.showContent()
            commentAdapter?.setList(it)
            // The adapter is assigned again each time a list arrives.
            binding.rv.adapter = commentAdapter
        }
        // The single question is wrapped in a one-item list, so itemCount is 1 and answerPosition
        // 0 points at it. The list itself is posted on the "transportData" bus channel after
        // navigation starts.
        vm.questionDetail.observe(this) {
            val list = ArrayList<QuestionItemData>()
            list.add(it)
            ARouter.getInstance().build("/home/main/answer")
                .withString("title", "")
                .withInt("testPaperId", it.testPaperId ?: 0)
                .withInt("answerPosition", 0)
                .withInt("itemCount", list.size)
                .navigation()
            LiveEventBus.get("transportData", TransportData::class.java)
                .post(TransportData(list))
        }
        // On success, each comment whose id matches the returned id flips isLike and moves
        // likeNumber by one in the same direction. For example, an unliked comment with 5 likes
        // becomes liked with 6. On failure, only a toast is shown.
        vm.likeStatus.observe(this) {
            if (it.status) {
                commentAdapter?.data?.forEachIndexed { _, any ->
                    val data: UserCommentContentData = any
                    if (it.id == data.id?.toInt()) {
                        data.isLike = !data.isLike!!
                        if (data.isLike == true) {
                            data.likeNumber = data.likeNumber!! + 1
                        } else {
                            data.likeNumber = data.likeNumber!! - 1
                        }
                        commentAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort("喜欢失败")
            }
        }
        // Mirrors the like handler, using isCollect and collectNumber.
        vm.collectStatus.observe(this) {
            if (it.status) {
                commentAdapter?.data?.forEachIndexed { _, any ->
                    val data: UserCommentContentData = any
                    if (it.id == data.id?.toInt()) {
                        data.isCollect = !data.isCollect!!
                        if (data.isCollect == true) {
                            data.collectNumber = data.collectNumber!! + 1
                        } else {
                            data.collectNumber = data.collectNumber!! - 1
                        }
                        commentAdapter?.notifyDataSetChanged()
                    }
                }
            } else {
                ToastUtils.showShort("收藏失败");
            }
        }
    }

    override fun applySkin() {
        // Light status bar mode is on for every skin except the one named "night".
        val isNight: Boolean = "night" == SkinPreference.getInstance().skinName
        BarUtils.setStatusBarLightMode(this, !isNight)
    }

}
