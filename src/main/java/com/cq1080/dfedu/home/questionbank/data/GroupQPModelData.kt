/*
 * Describes one expandable group in a BRV list: a titled header with question counts, lock, free
 * and share flags, and children that form the sublist shown when expanded. The raw values stay
 * private, and views read them through getters that supply defaults. Toggling itemExpand notifies
 * data binding, so the header and its icon redraw.
 */
package com.cq1080.dfedu.home.questionbank.data

import androidx.databinding.BaseObservable
import com.cq1080.dfedu.R
import com.drake.brv.item.ItemExpand

class GroupQPModelData(
    private val id: Int?,
    private val name: String?,
    private val isLock: Boolean?,
    private val isFree: Boolean?,
    private val isShare: Boolean?,
    private val doQuestionNumber: Int?,
    private val errorQuestionNumber: Int?,
    private val questionNumber: Int?,
    private val isContinue: Boolean?,
    private val shareType: String?,
    private val childList: List<ChildQPModelData>,
) : BaseObservable(), ItemExpand {

    /**
     * Setting this calls notifyChange, so every bound expression is evaluated again, including the
     * icon from getIconByStatus.
     */
    override var itemExpand: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    override var itemGroupPosition: Int = 0

    override var itemSublist: List<Any>? = childList

    val title = name

    /**
     * This string is built once at construction. A missing count shows as 0, so 3 done with no
     * total gives "3/0".
     */
    val showTextProgress = "${doQuestionNumber ?: 0}/${questionNumber ?: 0}"

    val toContinue = isContinue

    val systemId get() = id

    /**
     * These getters read the constructor values on each access and replace null with 0, false or
     * an empty string.
     */
    val getAllNum get() = questionNumber ?: 0

    val getWrongNum get() = errorQuestionNumber ?: 0

    val getRightNum get() = doQuestionNumber ?: 0

    val getShareType get() = shareType ?: ""

    val lockStatus get() = isLock ?: false

    val freeStatus get() = isFree ?: false

    fun getShareStatus() = isShare ?: false

    /**
     * Example: lockStatus true and expanded gives ic_expand_top; lockStatus false gives
     * ic_index_lock, whatever itemExpand is.
     */
    fun getIconByStatus() =
        if (lockStatus) if (itemExpand) R.mipmap.ic_expand_top else R.mipmap.ic_expand_bottom
        else R.mipmap.ic_index_lock

}
