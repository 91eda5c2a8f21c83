/*
 * Pager adapter that makes one child page per QuestionBankDataItem, so the page count equals the
 * list size. Each item's name is used as the tab title. The item's titleType picks the page kind:
 * a standalone random-practice page, or a list page keyed by the item's id and position.
 */
package com.cq1080.dfedu.home.questionbank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import com.cq1080.dfedu.home.questionbank.data.QuestionBankDataItem

/**
 * viewpager的适配表
 */
class QuestionBankPageAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val dataList: List<QuestionBankDataItem>,
) :
    FragmentStatePagerAdapter(childFragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Only an exact "RANDOM" match gives the random page; any other value, null included,
        // builds a QBListFragment. Such items need a non-null id, or the !! throws.
        return when (dataList[position].titleType) {
            "RANDOM" -> {
                //随机刷题的单独的页面
                QBRandomFragment()
            }
            else -> {
                //普通的viewpager的子页面填充的内容
                QBListFragment(dataList[position].id!!, position)
            }
        }
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return dataList[position].name
    }
}
