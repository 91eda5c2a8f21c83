/*
 * Shows the coupons that can be used for a given price in a bottom sheet. initView binds the
 * views, creates the VM, asks it for coupons, then wires observers and listeners. The VM's
 * LiveData drives everything after that: it ends the refresh, switches the state layout and fills
 * the adapter. Pull-to-refresh repeats the same request. Tapping an item's use button passes that
 * item to the caller and closes the sheet.
 */
package com.cq1080.dfedu.home.mine.custom

import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.utils.setClickListener
import com.cq1080.dfedu.databinding.RvBottomCouponItemBinding
import com.cq1080.dfedu.home.mall.data.AvailableCouponData
import com.cq1080.dfedu.home.mine.VM
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.belnorex.common.widget.BaseBottomSheetFragment

class BottomCouponDialog(
    private val price: Float,
    private val firstSelect: Boolean = false,
    private val index: Int = 0,
    private val onItemClickListener: OnItemClickListener? = null
) : BaseBottomSheetFragment() {

    private lateinit var ivClose: ImageView
    private lateinit var smart: SmartRefreshLayout
    private lateinit var state: StateLayout
    private lateinit var rv: RecyclerView
    private lateinit var couponAdapter: CouponAdapter
    private lateinit var vm: VM

    override fun getLayoutResId() = R.layout.dialog_bottom_coupon

    /**
     * On a 1920 px tall screen this gives 1920 / 3 + 300 = 940 px.
     */
    override fun setDialogHeight() = ScreenUtils.getScreenHeight() / 3 + 300

    override fun initView() {
        ivClose = rootView.findViewById(R.id.iv_close)
        smart = rootView.findViewById(R.id.smart)
        state = rootView.findViewById(R.id.state)
        rv = rootView.findViewById(R.id.rv)
        // ViewModelProvider(this) scopes the VM to this fragment, so a new sheet starts with fresh
        // data.
        vm = ViewModelProvider(this).get(VM::class.java)
        couponAdapter = CouponAdapter()
        // Only refresh is offered, since the whole list comes back in one request.
        smart.setEnableLoadMore(false)
        // The request starts before observe() runs; LiveData still hands its latest value to
        // observers added afterwards, so the result is not lost.
        vm.loadAvailableCoupon(price)
        observe()
        addListener()
    }

    private fun addListener() {
        ivClose.setClickListener {
            dismiss()
        }
        smart.setOnRefreshListener {
            vm.loadAvailableCoupon(price)
        }
        // This fires only for views registered in addChildClickViewIds. With no listener, a tap
        // does nothing and the sheet stays open.
        couponAdapter.setOnItemChildClickListener { _, _, position ->
            val data = couponAdapter.getItem(position)
            onItemClickListener?.let {
                it.itemClick(position, data)
                dismiss()
            }
        }
    }

    private fun observe() {
        // Empty or failed results stop the spinner and show the empty view with the message
        // supplied.
        vm.nullDataError.observe(this) {
            smart.finishRefresh()
            state.showEmpty(it)
        }
        vm.availableCouponList.observe(this) {
            smart.finishRefresh()
            state.showContent()
            // Only the item at position index is marked. If index is past the list's end, nothing
            // is marked. This runs again on every refresh, before setList, so the binding shows
            // the mark.
            if (firstSelect) {
                for ((i, availableCouponData) in it.withIndex()) {
                    if (index == i) {
                        availableCouponData.isUsed = true
                        rv.scrollToPosition(index)
                    }
                }
            }
            couponAdapter.setList(it)
            // The adapter is attached only once the first list arrives.
            rv.adapter = couponAdapter
        }
    }

    inner class CouponAdapter :
        BaseQuickAdapter<AvailableCouponData, BaseDataBindingHolder<RvBottomCouponItemBinding>>(
            R.layout.rv_bottom_coupon_item
        ) {
        init {
            addChildClickViewIds(R.id.ll_btn_use)
        }

        override fun convert(
            holder: BaseDataBindingHolder<RvBottomCouponItemBinding>,
            item: AvailableCouponData
        ) {
            val dataBinding = holder.dataBinding
            // dataBinding is nullable, so a holder without a binding is skipped.
            dataBinding?.data = item
        }
    }

    interface OnItemClickListener {
        fun itemClick(position: Int, data: AvailableCouponData?)
    }
}
