/*
 * Base for data-bound activities. onCreate wraps the subclass layout in activity_base, then runs
 * ARouter injection, initStatusBar, initView and observe in that order. The helpers below it
 * change the shared title bar through rootBinding. Each instance stays in ActivityCollector from
 * onCreate to onDestroy.
 */
package com.belnorex.common.base

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.belnorex.common.R
import com.belnorex.common.databinding.ActivityBaseBinding

/**
 * The screen's layout sits under the title bar of activity_base. The title is the activity's label
 * until a screen sets its own.
 */
abstract class BaseDBActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var rootBinding: ActivityBaseBinding
    lateinit var binding: B

    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this)
        rootBinding = DataBindingUtil.setContentView(this, R.layout.activity_base)
        // Attached inside flContent, so the screen's layout fills the frame below the title bar.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), rootBinding.flContent, true)
        // Lets LiveData used in the layout's expressions update the views while this activity is
        // active.
        binding.lifecycleOwner = this
        rootBinding.tvTitle.text = title
        rootBinding.ivTitleBack.setOnClickListener { finish() }
        // Fills @Autowired fields from the intent extras, and runs before initView so subclasses
        // can read them there.
        ARouter.getInstance().inject(this)
        initStatusBar()
        initView()
        observe()
    }

    open fun initStatusBar() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The status bar is transparent after the call above, so padding the top by its height
        // keeps the title bar from sitting under it.
        rootBinding.llBackground.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    open fun initView() {
    }

    open fun observe() {
    }

    fun hideToolBar(hide: Boolean) {
        val visibility = if (hide) View.GONE else View.VISIBLE
        rootBinding.rlTitleBar.visibility = visibility
        rootBinding.viewLine.visibility = visibility
    }

    fun showMenu(text: String, @ColorRes color: Int?, onClick: () -> Unit) {
        rootBinding.tvTitleMenu.apply {
            this.text = text
            // A null color keeps the text's current color.
            color?.let { setTextColor(ContextCompat.getColor(this@BaseDBActivity, it)) }
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    fun showIconMenu(@DrawableRes icon: Int, widthDp: Int, heightDp: Int, onClick: () -> Unit) {
        rootBinding.ivTitleMenu.apply {
            setImageResource(icon)
            // Sizes arrive in dp and are converted to px, so 24 dp becomes 72 px at 3x density.
            layoutParams.width = ConvertUtils.dp2px(widthDp.toFloat())
            layoutParams.height = ConvertUtils.dp2px(heightDp.toFloat())
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    /**
     * Shows both the text menu and the icon menu, and the icon keeps its current size because only
     * showIconMenu sets one.
     */
    fun showTextIcon(text: String, @ColorRes color: Int, @DrawableRes icon: Int, onText: () -> Unit, onIcon: () -> Unit) {
        showMenu(text, color, onText)
        rootBinding.ivTitleMenu.apply {
            setImageResource(icon)
            visibility = View.VISIBLE
            setOnClickListener { onIcon() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
    }
}
