/*
 * Describes one saved user address plus UI-only flags for selection, the edit icon and the
 * checkbox, and can travel in a Parcel. writeToParcel and the Parcel constructor share one field
 * order for all thirteen fields. Nullable Int and Boolean fields are written as a 0/1 presence
 * flag followed by the value, while non-null Booleans take a single int. getAllAddress and
 * showEditImg give display values derived from the stored fields.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

data class UserAddressDataItem(
    var address: String?,
    var area: String?,
    var createTime: String?,
    var id: Int?,
    var isDefault: Boolean?,
    var phone: String?,
    var presenceStatus: Int?,
    var updateTime: String?,
    var userId: Int?,
    var username: String?,
    //是否选中的状态
    var isChecked: Boolean,
    //是否显示编辑修改图标
    var showEdit:Boolean?,
    //是否显示checkbox
    var showCheckBox:Boolean
) : Parcelable {
    /**
     * A nullable Boolean takes two reads: flag 0 gives null, and flag 1 followed by 0 or 1 gives
     * false or true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(area)
        parcel.writeString(createTime)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Stored as a presence flag followed by 1 or 0. For example, false writes 1 then 0, while
        // null writes 0 alone.
        isDefault?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(phone)
        presenceStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(updateTime)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(username)
        // isChecked and showCheckBox are non-null, so each is a single int with no presence flag.
        parcel.writeInt(if (isChecked) 1 else 0)
        showEdit?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (showCheckBox) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAddressDataItem> {
        override fun createFromParcel(parcel: Parcel): UserAddressDataItem {
            return UserAddressDataItem(parcel)
        }

        override fun newArray(size: Int): Array<UserAddressDataItem?> {
            return arrayOfNulls(size)
        }
    }

    //完整地址：地区 + 详细地址
    fun getAllAddress(): String {
        // Area and detail are joined with no separator, and a null area adds nothing. For example,
        // area X and address Y give XY.
        return StringBuilder().append(area ?: "").append(address).toString()
    }

    //是否显示编辑修改图标
    fun showEditImg():Boolean{
        // A null showEdit counts as showing the icon, so only an explicit false hides it.
        return showEdit ?: true
    }
}
