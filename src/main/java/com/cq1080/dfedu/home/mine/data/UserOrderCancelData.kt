/*
 * Carries a list of UserOrderCancelContentItem entries and its paging fields through an Android
 * Parcel. writeToParcel emits the eleven fields in declaration order, each as a presence marker (1
 * or 0) followed by the value only when present. CREATOR.createFromParcel reads the same markers
 * and values back in that same sequence and passes them to the constructor by position. The list
 * items, Pageable and SortX use their own Parcelable code, so their write and read halves must
 * also stay in step.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

/**
 * Every field is nullable, and the presence marker lets a null survive a round trip as null rather
 * than turning into 0 or false.
 */
data class UserOrderCancelData (
    var content : List<UserOrderCancelContentItem>? ,

    var empty : Boolean? ,

    var first : Boolean? ,

    var last : Boolean? ,

    var number : Int? ,

    var numberOfElements : Int? ,

    var pageable : Pageable? ,

    var size : Int? ,

    var sort : SortX? ,

    var totalElements : Int? ,

    var totalPages : Int? ,

) : Parcelable {
    /**
     * Returns 0, so no file descriptors or other special objects are flagged in the written
     * contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects receive 0 instead of the incoming flags. Adding, removing or reordering a
     * block here needs the matching change in createFromParcel, or every later field is read from
     * the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.let {
            if(it!=null){
                dest.writeInt(1)
                // The count comes before the items so the reader knows how many to decode; two
                // items produce 1, 2, then the first item's data and the second's.
                dest.writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(dest,0)
                }
            }else{
                dest.writeInt(0)
            }
        }
        empty.let {
            if(it!=null){
                dest.writeInt(1)
                // Booleans are written as ints: true writes 1 then 1, false writes 1 then 0, and
                // null writes a single 0.
                dest.writeInt(when(it){true->1 else -> 0})
            }else{
                dest.writeInt(0)
            }
        }

        first.let {
            if(it!=null){
                dest.writeInt(1)
                dest.writeInt(when(it){true->1 else -> 0})
            }else{
                dest.writeInt(0)
            }
        }
        last.let {
            if(it!=null){
                dest.writeInt(1)
                dest.writeInt(when(it){true->1 else -> 0})
            }else{
                dest.writeInt(0)
            }
        }
        number.let {
            if(it!=null){
                dest.writeInt(1)
                dest.writeInt(it)
            }else{
                dest.writeInt(0)
            }
        }
        numberOfElements.let {
            if(it!=null){
                dest.writeInt(1)
                dest.writeInt(it)
            }else{
                dest.writeInt(0)
            }
        }
        pageable.let {
            if(it!=null){
                dest.writeInt(1)
                // Pageable appends its data inline after the marker with no length prefix, so the
                // reader relies on Pageable.CREATOR consuming exactly what is written here.
                it.writeToParcel(dest,0)
            }else{
                dest.writeInt(0)
            }
        }
        size.let {
            if(it!=null){
                dest.writeInt(1)
                dest.writeInt(it)
            }else{
                dest.writeInt(0)
            }
        }
        sort.let {
            if(it!=null){
                dest.writeInt(1)
                it.writeToParcel(dest,0)
            }else{
                dest.writeInt(0)
            }
        }
        totalElements.let {
            if(it!=null){
                dest.writeInt(1)
                dest.writeInt(it)
            }else{
                dest.writeInt(0)
            }
        }
        totalPages.let {
            if(it!=null){
                dest.writeInt(1)
                dest.writeInt(it)
            }else{
                dest.writeInt(0)
            }
        }
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances, and this named companion
     * object provides it.
     */
    companion object CREATOR : Parcelable.Creator<UserOrderCancelData> {
        override fun createFromParcel(parcel: Parcel): UserOrderCancelData {
            return UserOrderCancelData(
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        // The count presizes the list, and the loop decrements it once per decoded
                        // item; a count of 3 reads three items, and a count of 0 gives an empty
                        // list rather than null.
                        var tempSize = parcel.readInt()
                        var result = ArrayList<UserOrderCancelContentItem>(tempSize)
                while (tempSize!=0){
                    result.add(UserOrderCancelContentItem.CREATOR.createFromParcel(parcel))
                    tempSize--
                }
                result
                } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        // Any nonzero int decodes as true, matching the 1 written for true.
                        parcel.readInt()!=0
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        parcel.readInt()!=0
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        parcel.readInt()!=0
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        parcel.readInt()
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        parcel.readInt()
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        Pageable.CREATOR.createFromParcel(parcel)
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        parcel.readInt()
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        SortX.CREATOR.createFromParcel(parcel)
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        parcel.readInt()
                    } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        parcel.readInt()
                    } },


            )
        }

        /**
         * Returns an array of the requested length filled with nulls, as the Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<UserOrderCancelData?> {
            return arrayOfNulls(size)
        }
    }

}
