/*
 * Shows a refreshable tree list of wrong-answer entries for one category and position, and opens
 * another screen when an entry is tapped. The three public fields are filled from intent extras
 * before initView reads them. initView creates the adapter and calls loadWrongTopicList on vm.
 * observe then turns the two LiveData results into either an empty state or a filled list.
 * Pull-to-refresh repeats the same load, and both observers end the refresh indicator.
 */
package com.cq1080.dfedu.home.questionset.afterclass

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.adapter.NodeTreeAdapter
import com.cq1080.dfedu.common.data.SecondNode
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils
import com.cq1080.dfedu.databinding.ActivityAcWrongTopicBinding
import com.belnorex.common.base.BaseActivity
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

class AcWrongTopicActivity : BaseActivity<VM, ActivityAcWrongTopicBinding>(), SkinCompatSupportable {

    /**
     * Kept as a string because it arrives as a string extra. It must parse as an integer, or toInt
     * throws when the list is loaded.
     */
    @JvmField
    var categoryId = "0" //试卷类型
    @JvmField
    var position = "0" //第几位置
    @JvmField
    var title = ""
    private var nodeTreeAdapter: NodeTreeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_ac_wrong_topic
    }

    override fun getVmClass(): Class<VM> {
        return VM::class.java;
    }

    override fun initView() {
        super.initView()
        nodeTreeAdapter = NodeTreeAdapter()
        rootBinding.tvTitle.text = title
        vm.loadWrongTopicList(categoryId.toInt(), position.toInt())
        addListener()
    }

    private fun addListener() {
        binding.smart.setOnRefreshListener {
            vm.loadWrongTopicList(categoryId.toInt(), position.toInt())
        }
        nodeTreeAdapter?.addChildClickViewIds(R.id.rl_wrong_item)
        // The lambda's position is the adapter row and shadows the field, so the field is reached
        // as this.position below.
        nodeTreeAdapter?.setOnItemChildClickListener { _, _, position ->
            NoDoubleClickUtils.itemClick {
                // Assumes every row carrying rl_wrong_item holds a SecondNode. Any other node type
                // would throw here.
                val sn = nodeTreeAdapter?.getItem(position) as SecondNode
                // Positions "0" and "2" open the answer grid, others open the notes detail
                if (this.position == "0" || this.position == "2") {
                    ARouter.getInstance()
                        .build("/home/main/answer/grid_list")
                        .withInt("testPaperId", sn.id)
                        .withString("answerType", "ALL")
                        .withString("title", sn.title)
                        .withInt("mode", if (this.position == "0") 1 else 2)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/home/main/notes/detail")
                        .withInt("testPaperId", sn.id)
                        .withString("title", sn.title)
                        .withInt("type", 1)
                        .navigation()
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.nullDataError.observe(this, Observer {
            binding.smart.finishRefresh()
            // Stops the spinner first so a failed or empty load does not leave the refresh
            // running.
            binding.state.showEmpty(it)
        })
        vm.wrongListNode.observe(this, Observer { list ->
            binding.smart.finishRefresh()
            binding.state.showContent()
            nodeTreeAdapter?.setList(list)
            // The adapter is attached only once the first list arrives, and is set again on each
            // later delivery.
            binding.rv.adapter = nodeTreeAdapter
        })
    }

    override fun applySkin() {
        val instance = SkinPreference.getInstance()
        val skinName = instance.skinName
        // Uses dark status-bar icons for every skin except the one named night.
        BarUtils.setStatusBarLightMode(this, skinName != "night")
    }
}
