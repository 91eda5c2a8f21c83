/*
 * Base for data-bound fragments. The view comes from getLayoutId, then initView and observe run
 * for each created view, while loaded gates lazyLoadData.
 */
package com.belnorex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * lazyLoadData runs once, the first time the fragment is resumed while shown; a fragment added
 * hidden loads when it is first shown.
 */
abstract class BaseDBFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
    /**
     * Never reset, so lazyLoadData runs once per fragment instance even when the view is destroyed
     * and recreated, as on the back stack.
     */
    private var loaded = false

    protected abstract fun getLayoutId(): Int

    abstract fun lazyLoadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view's lifecycle rather than the fragment's, so bindings stop observing when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        observe()
    }

    open fun initView() {
    }

    open fun observe() {
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) loadOnce()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) loadOnce()
    }

    private fun loadOnce() {
        if (loaded) return
        loaded = true
        lazyLoadData()
    }
}
