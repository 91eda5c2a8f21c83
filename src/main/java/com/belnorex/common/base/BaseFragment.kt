/*
 * Adds a ViewModel scoped to this fragment, built from getVmClass by ViewModelProvider on the
 * first read of vm.
 */
package com.belnorex.common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding> : BaseDBFragment<B>() {

    val vm: VM by lazy { ViewModelProvider(this).get(getVmClass()) }

    protected abstract fun getVmClass(): Class<VM>
}
