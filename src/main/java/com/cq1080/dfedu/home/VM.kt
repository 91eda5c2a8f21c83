/*
 * Loads the signed-in user's info: loadLoginInfo calls requestUserInfo only when a non-empty
 * "token" is stored, and onCleared clears the disposables that request was given.
 */
package com.cq1080.dfedu.home

import androidx.lifecycle.ViewModel
import com.cq1080.dfedu.common.utils.requestUserInfo
import com.belnorex.common.utils.MKUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    /** Refreshes the stored user of a logged-in session */
    fun loadLoginInfo() {
        if (MKUtils.decodeString("token").isNullOrEmpty()) return
        requestUserInfo(disposables)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
