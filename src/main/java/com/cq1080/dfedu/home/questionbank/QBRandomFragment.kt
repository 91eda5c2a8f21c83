/*
 * Page for random practice with no data of its own. It wires a click on btnInto to open the
 * "/home/main/random" route through ARouter, and leaves lazy loading empty.
 */
package com.cq1080.dfedu.home.questionbank

import com.alibaba.android.arouter.launcher.ARouter
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.setClickListener
import com.cq1080.dfedu.databinding.FragmentQbRandomBinding
import com.belnorex.common.base.BaseDBFragment

/**
 * 随机刷题的专门的页面
 */
class QBRandomFragment : BaseDBFragment<FragmentQbRandomBinding>() {

    override fun getLayoutId() = R.layout.fragment_qb_random//子类实现决定布局文件

    override fun initView() {
        super.initView()
        addListener()
    }

    private fun addListener() {
        // Each click builds a new ARouter request and navigates. No extras are passed to the
        // target page.
        binding.btnInto.setClickListener {
            ARouter.getInstance().build("/home/main/random").navigation()
        }
    }

    override fun lazyLoadData() {
        //此页面无需懒加载数据
    }

}
