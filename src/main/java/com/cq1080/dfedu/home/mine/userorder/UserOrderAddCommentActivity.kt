/*
 * Lets the user review one order item with text, three star ratings and up to five images, then
 * submits the review through the view model and closes the screen when the result is true. The
 * item comes from the "orderItem" extra and is bound to the layout in initView. submitCommentInfo
 * reads the edit text and the three rating bars, checks them, and builds SubmitCommentData from
 * the item's id and the picked image URLs. The gallery callback rebuilds imageList for the
 * selector view, the text watcher caps input at 500 characters, and the first rating bar shows a
 * word label.
 */
package com.cq1080.dfedu.home.mine.userorder

import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.data.ImageSelectorData
import com.cq1080.dfedu.customview.CustomImageSelector
import com.cq1080.dfedu.databinding.ActivityUserOrderAddCommentBinding
import com.cq1080.dfedu.home.mine.data.SubmitCommentData
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.belnorex.common.base.BaseActivity
import com.belnorex.common.utils.GlideEngine
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

class UserOrderAddCommentActivity : BaseActivity<VM, ActivityUserOrderAddCommentBinding>(),
    SkinCompatSupportable {
    private val layoutId = R.layout.activity_user_order_add_comment
    private val vmClass = VM::class.java
    private val imageList = mutableListOf<ImageSelectorData>()

    // Filled from the "orderItem" intent extra
    @JvmField
    var item: UserOrderContentItem? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getVmClass(): Class<VM> {
        return vmClass
    }

    override fun initView() {
        super.initView()
        showMenu("发布", R.color.blue_check) {
            submitCommentInfo()
        }
        // With no item the layout's data variable stays unset.
        item?.let {
            binding.data = it
        }

        addListener()

    }

    private fun submitCommentInfo() {
        val content = binding.edt.text.toString()
        // toInt truncates, so a 2.5-star rating submits as 2, and a 0.5 rating becomes 0 and fails
        // the one-star check below.
        val score = binding.rbOne.rating.toInt()
        val shopStarNum = binding.rbTwo.rating.toInt()
        val expressStarNum = binding.rbThree.rating.toInt()
        if (content.isEmpty()) {
            ToastUtils.showShort("请填写评价内容")
            return
        }

        // All three ratings must be at least one star; any zero stops the submit with one shared
        // toast.
        if (score < 1 || shopStarNum < 1 || expressStarNum < 1) {
            ToastUtils.showShort("至少选择一星")
            return
        }
        // A null item ends the submit silently, after both checks have already passed.
        item?.let {
            val imgs = mutableListOf<String>()
            if (imageList.isNotEmpty()) {
                imageList.forEach { imgData ->
                    if (imgData.imgUrl.isNotEmpty()) {
                        imgs.add(imgData.imgUrl)
                    }
                }
            }
            // Arguments go in this order: content, first rating, item id, image URLs, second
            // rating, third rating.
            vm.submitOrderComment(
                SubmitCommentData(
                    content, score,
                    it.id, imgs, shopStarNum, expressStarNum
                )
            )

        }


    }

    private fun addListener() {

        binding.edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

                val length = s.length
                // Up to 500 characters only the counter updates; pasting text that brings the
                // field to 520 characters cuts it back to its first 500.
                if (length <= 500) {
                    binding.tvFeedbackCount.text = "${length}/500"
                } else {
                    val substring = s.toString().substring(0, 500)
                    // setText fires this watcher again with 500 characters, which then sets the
                    // counter to 500/500; setSelection puts the cursor after the kept text.
                    binding.edt.setText(substring)
                    binding.edt.setSelection(substring.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })


        binding.rbOne.setOnRatingChangeListener { _, rating, _ ->
            run {
                // Only whole ratings from 1 to 5 get a label; 0 or a fractional rating such as 3.5
                // clears it. Only the first bar has this listener.
                when (rating) {
                    1f -> "很差"
                    2f -> "差"
                    3f -> "一般"
                    4f -> "好"
                    5f -> "非常好"
                    else -> ""
                }.run {
                    binding.tvRbOneTips.text = this
                }
            }

        }

        binding.cis.setOnImageSelectListener(object :
            CustomImageSelector.OnImageSelectListener {
            override fun openImageSelector() {
                openPictureSelector()
            }

            // Only imageList changes here; the emptiness check stops removeAt from throwing when a
            // delete arrives before any pick.
            override fun deleteImage(position: Int) {
                if (imageList.isNotEmpty()) {
                    imageList.removeAt(position)
                }
            }

        })
    }


    private fun openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
            .isSingleDirectReturn(true)
            .maxSelectNum(5)//最大选择5张
            .isCompress(true) //开启压缩
            .compressQuality(75) //图片质量越低，压缩后越模糊
            .minimumCompressSize(1000)//小于1000kb的图片不压缩
            .forResult(object :
                OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: List<LocalMedia?>?) {
                    if (result != null) {
                        // Each gallery result replaces the previous pick. The add slot appended
                        // after the loop has an empty URL, so it is skipped when URLs are
                        // collected on submit.
                        imageList.clear()

                        result.forEach {
                            imageList.add(
                                ImageSelectorData(
                                    it!!.compressPath,
                                    false
                                )
                            )
                        }
                        val add = ImageSelectorData("", true)
                        imageList.add(add)
                        binding.cis.setData(imageList)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    override fun observe() {
        super.observe()

        // Unlike the feedback screen, success closes this screen without a toast; a false result
        // keeps it open.
        vm.submitResult.observe(this, {
            if (it) {
                finish()
            }
        })
    }

    override fun applySkin() {
        val skinPreference = SkinPreference.getInstance()
        val skinName = skinPreference.skinName
        // Any skin but "night" requests a light status bar.
        val ct = if ("night" == skinName) {
            false
        } else {
            true
        }
        BarUtils.setStatusBarLightMode(this, ct)
    }
}
