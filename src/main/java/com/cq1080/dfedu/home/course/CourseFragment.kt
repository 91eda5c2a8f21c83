/*
 * Fragment that shows two course pages in a ViewPager2, with a TabLayout kept in sync. initView
 * pads the content below the status bar and sets the page adapter. It then turns off over-scroll
 * on the pager's inner RecyclerView and attaches a mediator that names each tab from titles by
 * position. lazyLoadData does nothing.
 */
package com.cq1080.dfedu.home.course

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.databinding.FragmentCourseBinding
import com.cq1080.dfedu.home.course.adapter.CoursePageAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belnorex.common.base.BaseFragment

class CourseFragment : BaseFragment<VM, FragmentCourseBinding>() {

    val titles = arrayOf("公开课程", "我的课程")

    override fun getLayoutId() = R.layout.fragment_course

    override fun getVmClass() = VM::class.java

    override fun lazyLoadData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Removing the saved fragment state before super.onCreate stops the framework from
        // restoring old child fragments, so the pager builds its pages fresh.
        savedInstanceState?.remove("android:support:fragments")
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()

        val activity = activity ?: return

        binding.run {
            llContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            vp2.adapter = CoursePageAdapter(activity, titles)
            // The first child of a ViewPager2 is its internal RecyclerView. The type check leaves
            // the pager alone if that child is anything else.
            val recyclerView = vp2.getChildAt(0)
            if (recyclerView is RecyclerView) {
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }
            TabLayoutMediator(tab, vp2, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text = titles[position]
                }
            }).attach()
        }

    }

}
