/*
 * Wraps an inflated input layout in a RelativeLayout and configures it from XML attributes: mode
 * picks a password-visibility toggle or a verification-code button, alongside input type, hint,
 * maximum length, visibility and bottom line. Editing, clearing and password toggling go to small
 * listener classes that share one binding, and the text watcher reads listener, mTextMaxLength and
 * mMode back from this view. In verification mode, a click reports whether the stored mobile
 * number is valid, and the host answers through setVerifySendSuccess. The view observes the host
 * lifecycle, when there is one, to cancel the countdown on destroy.
 */
package com.belnorex.common.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnorex.common.R
import com.belnorex.common.databinding.LayoutCommonInputBinding

class InputLayout @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Holds the countdown started by startTimer so onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Time of the last accepted verify click, used by the 500 ms debounce; zero until then.
     */
    private var startTime: Long = 0
    private var verifyClickListener: OnVerifyClickListener? = null
    private lateinit var binding: LayoutCommonInputBinding
    var listener: OnTextListener? = null
    private var mobile: String = ""
    private var mInputType: Int = InputType.TYPE_CLASS_TEXT
    private var mTextHint: String = ""
    private var mVerifyTextColor: Int = Color.parseColor("#027AFF")
    private var mShowLine: Boolean = true
    var mMode = MODE_NORMAL
    /**
     * Zero means no limit; InputTextWatcher cuts longer text down to this length.
     */
    var mTextMaxLength = 0
    private var mVisible = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.InputLayout).apply {
            try {
                mMode = getInt(R.styleable.InputLayout_mode, MODE_NORMAL)
                mInputType = getInt(R.styleable.InputLayout_android_inputType,
                        InputType.TYPE_CLASS_TEXT)
                mTextHint = getString(R.styleable.InputLayout_android_hint).orEmpty()
                mTextMaxLength = getInt(R.styleable.InputLayout_android_maxLength, 0)
                mVisible = getInt(R.styleable.InputLayout_android_visibility, 0)
                mVerifyTextColor = getColor(R.styleable.InputLayout_verifyTextColor,
                        Color.parseColor("#027AFF"))
                mShowLine = getBoolean(R.styleable.InputLayout_showBottomLine, true)
            } finally {
                recycle()
            }
        }

        // Inflating with attachToRoot false returns the layout's own root, which bind needs; that
        // root is added as a child by addView below.
        binding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.layout_common_input, this, false))!!
        // android:visibility attribute values: 0 = visible, 1 = invisible, 2 = gone
        visibility = when (mVisible) {
            1 -> View.INVISIBLE
            2 -> View.GONE
            else -> View.VISIBLE
        }
        addView(binding.root)
        initView()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    private fun initView() {
        binding.cbPwdVisible.visibility = if (mMode == MODE_INPUT_PASSWORD) View.VISIBLE else View.GONE
        binding.tvVerify.visibility = if (mMode == MODE_VERIFY_CODE) View.VISIBLE else View.GONE
        binding.viewLine.visibility = if (mShowLine) View.VISIBLE else View.GONE
        binding.edtInput.apply {
            inputType = mInputType
            hint = mTextHint
        }
        addListener()
    }

    private fun addListener() {
        binding.edtInput.addTextChangedListener(InputTextWatcher(binding, this))
        binding.ivDelete.setOnClickListener(ClearClickListener(binding))
        binding.cbPwdVisible.setOnCheckedChangeListener(PwdVisibleListener(binding))
        binding.tvVerify.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A click counts only if it comes more than 500 ms after the last accepted one, and
            // startTime moves only when the number is valid, so clicks with an invalid number are
            // never throttled. For example, a valid click at 1000 ms blocks further clicks until
            // after 1500 ms.
            if (currentTime - startTime > 500) {
                if (!RegexUtils.isMobileExact(mobile)) {
                    verifyClickListener?.verifyClick(it, false)
                    return@setOnClickListener
                }
                verifyClickListener?.verifyClick(it, true)
                startTime = currentTime
            }
        }
    }

    private fun startTimer() {
        // 59 * 1000 + 59 = 59059 ms with 1000 ms ticks, so the label starts at 59 seconds.
        timer = VerifyCountDownTimer(binding, 59 * 1000L + 59, 1000)
        timer?.start()
    }

    fun getText(): String {
        return binding.edtInput.text.toString()
    }

    fun setText(content: String?) {
        content?.let {
            binding.edtInput.setText(content)
        }
    }

    fun clearAll() {
        binding.edtInput.setText("")
    }

    fun setOnTextChangedListener(listener: OnTextListener) {
        this.listener = listener
    }

    interface OnTextListener {
        fun textChanged(it: String)
    }

    fun setMobile(phone: String) {
        mobile = phone
    }

    /**
     * The host calls this after handling verifyClick. Success starts the countdown and disables
     * the button until VerifyCountDownTimer.onFinish re-enables it; failure only shows a toast.
     */
    fun setVerifySendSuccess(status: Boolean) {
        if (status) {
            startTimer()
            binding.tvVerify.isEnabled = false
        } else {
            ToastUtils.showShort("验证码发送失败")
        }
    }

    fun setOnVerifyClickListener(listener: OnVerifyClickListener) {
        verifyClickListener = listener
    }

    interface OnVerifyClickListener {
        fun verifyClick(view: View, isMobile: Boolean)
    }

    /**
     * This runs only if the context was a LifecycleOwner when the view was built. Cancelling stops
     * the ticks from writing to the button after the host is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        timer?.cancel()
    }

    companion object {
        const val MODE_NORMAL = 0
        const val MODE_INPUT_PASSWORD = 1
        const val MODE_VERIFY_CODE = 2
    }

}
