/*
 * Shows a horizontal list of ImageSelectorData items, seeded at construction with one entry so the
 * list is populated before any setData call. Tapping a row's default-image view asks the listener
 * to open a selector. Tapping its delete view notifies the listener and then removes every entry
 * sharing that row's imgUrl from the adapter. Each setData call replaces the adapter and layout
 * manager and re-registers the child-click handler.
 */
package com.cq1080.dfedu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cq1080.dfedu.R
import com.cq1080.dfedu.common.data.ImageSelectorData
import com.cq1080.dfedu.databinding.LayoutCustomImageSelectorBinding
import com.cq1080.dfedu.databinding.LayoutRvImageSelectorBinding

class CustomImageSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCustomImageSelectorBinding
    private lateinit var imageAdapter: ImageAdapter
    private var listener: OnImageSelectListener? = null

    init {
        // With a null root, the layout's own layout_* attributes are dropped and addView applies
        // default parameters.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_custom_image_selector, null, false)
        binding = DataBindingUtil.bind(view)!!

        addView(view)

        // Runs after binding is assigned, because setData writes to binding.rv.
        setData(
            arrayListOf(
                ImageSelectorData("", true)
            )
        )
    }

    fun setData(imgList: List<ImageSelectorData>?) {
        imgList?.also {
            imageAdapter = ImageAdapter().also {
                it.setList(imgList)
            }
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            binding.also {
                // Disables item animations so removals and refreshes apply without animated
                // transitions.
                it.rv.itemAnimator = null
                it.rv.also {
                    it.layoutManager = manager
                    it.adapter = imageAdapter
                }
            }

            imageAdapter.notifyItemRangeChanged(0, imgList.size)

            // Registers on the adapter just created, since the old handler belonged to the
            // replaced adapter.
            addListener()
        }
    }

    private fun addListener() {
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.iv_default_image -> {
                    listener?.openImageSelector()
                }
                R.id.iv_image_delete -> {
                    // Called before removal, so the position refers to the list as it was when
                    // tapped.
                    listener?.deleteImage(position)

                    // Remove every entry with the same image URL as the clicked one
                    imageAdapter.also {
                        val imgStrItor = it.data.iterator()
                        // Captured before iterating so the comparison value stays fixed while
                        // entries are removed through the iterator.
                        val checkItem: ImageSelectorData = it.getItem(position)

                        while (imgStrItor.hasNext()) {
                            imgStrItor.next().also {
                                if (it.imgUrl == checkItem.imgUrl) {
                                    imgStrItor.remove()
                                }
                            }
                        }
                    }

                    // Full refresh because a single tap may remove several rows.
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun setOnImageSelectListener(listener: OnImageSelectListener) {
        this.listener = listener
    }

    inner class ImageAdapter : BaseQuickAdapter<ImageSelectorData, BaseDataBindingHolder<LayoutRvImageSelectorBinding>>(
        R.layout.layout_rv_image_selector, null
    ) {

        init {
            // Only these registered ids reach the child-click handler in addListener.
            addChildClickViewIds(R.id.iv_image_delete)
            addChildClickViewIds(R.id.iv_default_image)
        }

        override fun convert(
            holder: BaseDataBindingHolder<LayoutRvImageSelectorBinding>,
            item: ImageSelectorData
        ) {
            holder.dataBinding?.setData(item)
        }
    }

    interface OnImageSelectListener {
        fun openImageSelector()
        fun deleteImage(position: Int)
    }
}
