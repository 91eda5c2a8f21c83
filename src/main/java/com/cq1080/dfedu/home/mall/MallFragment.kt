/*
 * Shows the shop's categories as tabs over a ViewPager2, with an empty-state layout when there are
 * none. Loading is started by lazyLoadData and again whenever a "refreshHomePageUI" event carries
 * true. The category list from vm is split into a title list and an id list, and its emptiness
 * picks which layout is visible. For a non-empty list the pager is rebuilt: any previous
 * tabMediator is detached, a new MallPageAdapter is set and a new mediator is attached. Each
 * reload goes through this same path.
 */
package com.cq1080.dfedu.home.mall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.databinding.FragmentMallBinding
import com.cq1080.dfedu.home.mall.adapter.MallPageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnorex.common.base.BaseFragment

/**
 * @explain :商城
 */
class MallFragment : BaseFragment<VM, FragmentMallBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mall

    override fun getVmClass(): Class<VM> = VM::class.java

    /**
     * Kept between reloads so the previous mediator can be detached before a new adapter replaces
     * the old one.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // 不恢复已保存的子Fragment状态
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
    }

    override fun lazyLoadData() {
        vm.loadMallCategory()
    }

    override fun initView() {
        super.initView()
        // Pushes the content down by exactly the status-bar height.
        binding.llContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        addListener()
    }

    private fun addListener() {
        // Bound to this fragment's lifecycle; events carrying false are ignored.
        LiveEventBus.get("refreshHomePageUI", Boolean::class.java)
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(isRefresh: Boolean) {
                    if (isRefresh) {
                        vm.loadMallCategory()
                    }
                }
            })
    }

    override fun observe() {
        super.observe()
        /**
         * 空数据
         */
        vm.nullDataError.observe(this) {
            // Any emission switches to the empty state, whatever value it carries.
            binding.llState.visibility = View.VISIBLE
            binding.llMallContent.visibility = View.GONE
        }
        //商城分类
        vm.mallCategoryList.observe(this) {
            val titleList = mutableListOf<String>()
            val idList = mutableListOf<Int>()
            // A null name or a null id is skipped on its own, so the two lists can end up with
            // different lengths.
            it.forEach { m ->
                m.name?.let { it1 -> titleList.add(it1) }
                m.id?.let { it2 -> idList.add(it2) }
            }
            //校验名称个数
            binding.apply {
                // Emptiness is judged by titles only. Three categories whose names are all null
                // still show the empty state.
                if (titleList.isEmpty()) {
                    llState.visibility = View.VISIBLE
                    llMallContent.visibility = View.GONE
                } else {
                    llState.visibility = View.GONE
                    llMallContent.visibility = View.VISIBLE
                    initTabLayout(titleList.toTypedArray(),idList)
                }
            }
        }
    }

    private fun initTabLayout(t:Array<String>,id:MutableList<Int>) {
        // If the fragment has no activity, nothing is built and the previous tabs stay as they
        // were.
        activity?.let { it ->
            binding.apply {
                // Without detaching, the old mediator would keep syncing the tab layout with an
                // adapter that has been replaced.
                tabMediator?.detach()
                vp2.adapter = (MallPageAdapter(it,t,id))
                //解决VP2嵌套RV问题
                val recyclerView = vp2.getChildAt(0)
                if (recyclerView is RecyclerView) {
                    recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                }
                // The adapter sets the tab count, and each tab's label is read from t by position.
                tabMediator = TabLayoutMediator(tab, vp2) { tab, position ->
                    tab.text = t[position]
                }
                tabMediator?.attach()
            }
        }
    }
}
