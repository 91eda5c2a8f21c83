/*
 * Clears the shared input field when the delete icon is clicked, which also fires the input's text
 * watcher.
 */
package com.belnorex.common.widget

import android.view.View
import com.belnorex.common.databinding.LayoutCommonInputBinding

internal class ClearClickListener(private val binding: LayoutCommonInputBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.edtInput.setText("")
    }
}
