/*
 * Holds one advertisement and makes it Parcelable: writeToParcel writes the six fields in
 * declaration order, and the nested Creator, published as CREATOR, reads them back in that same
 * order to rebuild an AD.
 */
package com.base.common.model

import android.os.Parcel
import android.os.Parcelable

data class AD(
    val name: String,         //广告名称
    val img_src: String,      //图片地址
    val video_src: String,    //视频地址
    val jump_way: Int,        //跳转方式
    val jump_link: String,    //跳转链接
    val day_num: Int          //播放天数
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(img_src)
        parcel.writeString(video_src)
        parcel.writeInt(jump_way)
        parcel.writeString(jump_link)
        parcel.writeInt(day_num)
    }


    /**
     * dataclass parcel需要这个常量，否则会报序列化错误
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AD> = Creator()
    }

    class Creator : Parcelable.Creator<AD> {
        /**
         * Reads must follow the write order exactly; a null string fails at the !! assertion and
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): AD {
            return AD(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AD?> {
            return arrayOfNulls(size)
        }
    }
}
