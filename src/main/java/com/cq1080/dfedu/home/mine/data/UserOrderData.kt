/*
 * Lets a page of UserOrderContentItem entries, together with its paging fields, be passed between
 * Android components as a Parcel. writeToParcel flattens the fields in declaration order, putting
 * a 1 or 0 presence marker before each value and writing the value only for the 1 case.
 * CREATOR.createFromParcel consumes that stream in the identical order and hands the decoded
 * values to the constructor positionally. Nested list items, Pageable and SortX serialize
 * themselves, so they must read back exactly what they write.
 */
package com.cq1080.dfedu.home.mine.data

import android.os.Parcel
import android.os.Parcelable

import com.cq1080.dfedu.home.questionbank.data.Pageable
import com.cq1080.dfedu.home.questionbank.data.SortX

/*
我的订单*/
data class UserOrderData (
    var content : List<UserOrderContentItem>? ,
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
     * A result of 0 means no file descriptors or other special objects are flagged in the written
     * contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of the blocks below defines the wire format. Moving or inserting one without the
     * same change in createFromParcel shifts every following read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.let {
            if(it!=null){
                dest.writeInt(1)
                // The item count is written ahead of the items. A list of three gives 1, 3, then
                // three item payloads, and an empty list gives 1, 0.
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
                // true maps to 1 and false to 0, after the presence marker, so false and null
                // produce different streams (1, 0 versus 0).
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
                // The nested Pageable data goes straight after the marker, and is written with 0
                // rather than the incoming flags.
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
     * A companion object named CREATOR is what Android reflects on to recreate UserOrderData from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserOrderData> {
        override fun createFromParcel(parcel: Parcel): UserOrderData {
            return UserOrderData(
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        // The loop counts tempSize down to zero and decodes one item per pass, so
                        // the list gets exactly the number of items that was written.
                        var tempSize = parcel.readInt()
                        var result = ArrayList<UserOrderContentItem>(tempSize)
                while (tempSize!=0){
                    result.add(UserOrderContentItem.CREATOR.createFromParcel(parcel))
                    tempSize--
                }
                result
                } },
                when(parcel.readInt()){
                    0->{
                        null
                    } else ->{
                        // Nonzero reads as true, which mirrors the 1 that writeToParcel writes for
                        // true.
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
                        // Delegates to Pageable.CREATOR, which continues from the current parcel
                        // position.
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
         * Supplies a null-filled array of the requested size for bulk unparceling.
         */
        override fun newArray(size: Int): Array<UserOrderData?> {
            return arrayOfNulls(size)
        }
    }

}
