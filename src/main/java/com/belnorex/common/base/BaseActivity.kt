/*
 * Adds a ViewModel, built from getVmClass by ViewModelProvider on the first read of vm and kept
 * across configuration changes.
 */
package com.belnorex.common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding> : BaseDBActivity<B>() {

    val vm: VM by lazy { ViewModelProvider(this).get(getVmClass()) }

    protected abstract fun getVmClass(): Class<VM>
}
