/*
 * Holds one course video's details and flattens them into an Android Parcel so they can pass
 * between components. Each nullable Int or Boolean is written as a presence flag followed by its
 * value, and strings go through writeString. The creator reads the fields back in the same order,
 * so the two methods must change together.
 */
package com.cq1080.dfedu.home.course.data

import android.os.Parcel
import android.os.Parcelable

data class CourseVideoData(
        //课程分类的ID
        var courseCategoryId: Int?,
        //视频高清地址
        var hd: String?,
        //视频ID
        var id: Int?,
        //是否免费
        var isFree: Boolean?,
        //视频名
        var name: String?,
        //标清地址
        var sd: String?,
        //缩略图
        var coverPicture: String?,
        //时长（秒）
        var second: Int?,
        //当前视频为同系列中第几讲
        var systemId: Int?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // For example, 5 is written as 1 then 5, while null writes only 0 and no value.
    courseCategoryId?.let {
      dest.writeInt(1)
      dest.writeInt(it)
    } ?: dest.writeInt(0)
    dest.writeString(hd)
    id?.let {
      dest.writeInt(1)
      dest.writeInt(it)
    } ?: dest.writeInt(0)
    isFree?.let {
      dest.writeInt(1)
      // After the flag, true is stored as 1 and false as 0.
      dest.writeInt(if (it) 1 else 0)
    } ?: dest.writeInt(0)
    dest.writeString(name)
    dest.writeString(sd)
    dest.writeString(coverPicture)
    second?.let {
      dest.writeInt(1)
      dest.writeInt(it)
    } ?: dest.writeInt(0)
    systemId?.let {
      dest.writeInt(1)
      dest.writeInt(it)
    } ?: dest.writeInt(0)

  }

  companion object CREATOR : Parcelable.Creator<CourseVideoData> {
    override fun createFromParcel(parcel: Parcel): CourseVideoData {
      // Kotlin evaluates arguments left to right, so each flag is read before its value.
      return CourseVideoData(
              if (0 == parcel.readInt()) null else parcel.readInt(),
              parcel.readString(),
              if (0 == parcel.readInt()) null else parcel.readInt(),
              if (0 == parcel.readInt()) null else parcel.readInt() != 0,
              parcel.readString(),
              parcel.readString(),
              parcel.readString(),
              if (0 == parcel.readInt()) null else parcel.readInt(),
              if (0 == parcel.readInt()) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<CourseVideoData?> {
      return arrayOfNulls(size)
    }
  }
}
