/*
 * Collects written feedback and up to five picked images, submits them through the view model, and
 * closes the screen once the submit result is true. The toolbar menu action checks the text, turns
 * imageList into URLs and calls vm.submitFeedback. The gallery callback rebuilds imageList from
 * the picked files and hands it to the selector view, which reports deletions back by position.
 * imageList is the state shared by the picker callback, the delete callback and the submit action,
 * and applySkin sets the status bar style from the current skin name.
 */
package com.cq1080.dfedu.home.mine.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.data.ImageSelectorData
import com.cq1080.dfedu.customview.CustomImageSelector
import com.cq1080.dfedu.databinding.ActivityFeedbackBinding
import com.cq1080.dfedu.home.mine.data.FeedbackData
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.belnorex.common.base.BaseActivity
import com.belnorex.common.utils.GlideEngine
import skin.support.utils.SkinPreference
import skin.support.widget.SkinCompatSupportable

class FeedbackActivity : BaseActivity<VM, ActivityFeedbackBinding>(),
    SkinCompatSupportable {
    private val layoutId = R.layout.activity_feedback
    private val vmClass = VM::class.java
    /**
     * Holds the picked images in selection order, followed by one add-slot entry with an empty URL
     * and a true flag. It is rebuilt on each gallery result and shortened by deleteImage.
     */
    private val imageList = mutableListOf<ImageSelectorData>()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getVmClass(): Class<VM> {
        return vmClass
    }

    override fun initView() {
        super.initView()
        rootBinding.viewLine.visibility = View.GONE
        // Empty text stops the submit with a toast; whitespace-only text still passes, since only
        // isEmpty is checked.
        showMenu("提交", R.color.blue_check) {
            val text = binding.edt.text.toString()
            if (text.isEmpty()) {
                ToastUtils.showShort("请填写内容")
                return@showMenu
            }

            // Sends the imgUrl of each picked imageList entry in display order, leaving out the
            // trailing entry; with nothing picked the list is empty.
            val imgs = mutableListOf<String>()
            if (imageList.isNotEmpty()) {
                imageList.forEach {
                    if (it.imgUrl.isNotEmpty()) {
                        imgs.add(it.imgUrl)
                    }
                }
            }
            vm.submitFeedback(FeedbackData(text, imgs))
        }

        binding.cis.setOnImageSelectListener(object :
            CustomImageSelector.OnImageSelectListener {
            override fun openImageSelector() {
                openPictureSelector()
            }

            // This callback only updates imageList; the emptiness check stops a delete that
            // arrives before any pick from calling removeAt on an empty list.
            override fun deleteImage(position: Int) {
                if (imageList.isNotEmpty()) {
                    imageList.removeAt(position)
                }
            }

        })


        addListener()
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
                        // Each result replaces the earlier pick rather than adding to it, so
                        // reopening the gallery and picking two images leaves exactly two entries
                        // plus the add slot.
                        imageList.clear()

                        result.forEach {
                            imageList.add(
                                ImageSelectorData(
                                    it!!.compressPath,
                                    false
                                )
                            )
                        }
                        // With three picks the list holds four entries: the add slot has an empty
                        // URL, so only three URLs are sent on submit.
                        val add = ImageSelectorData("", true)
                        imageList.add(add)
                        binding.cis.setData(imageList)
                    }
                }

                // Cancelling leaves imageList and the selector view unchanged.
                override fun onCancel() {

                }
            })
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
                // Above 500 characters the counter keeps its last value, for example 500/500,
                // instead of showing the longer length.
                if (length > 500) {
                    return
                }
                binding.tvFeedbackCount.text = "${length}/500"
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun observe() {
        super.observe()
        // Only a true result reacts, with a success toast and finish; a false result leaves the
        // screen open with the entered text.
        vm.submitResult.observe(this, {
            if (it) {
                ToastUtils.showShort("提交成功")
                finish()
            }
        })
    }

    override fun applySkin() {
        val skinPreference = SkinPreference.getInstance()
        val skinName = skinPreference.skinName
        // Any skin other than "night", including the default, requests a light status bar; the
        // night skin turns light mode off.
        val ct = if ("night" == skinName) {
            false
        } else {
            true
        }
        BarUtils.setStatusBarLightMode(this, ct)
    }
}
