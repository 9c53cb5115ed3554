/*
 * Carries app update details (a version name, an integer force flag, content text and two URLs)
 * between Android components by writing them to a Parcel and reading them back.
 */
package com.gallafen.appUpdate.bean

import android.os.Parcel
import android.os.Parcelable

data class UpdateInfo(
    val versionName: String,
    val isForece: Int,
    val updatecontent: String,
    val linkurl: String? = "",
    val updateurl: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and any null string,
     * including a null linkurl, comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionName)
        parcel.writeInt(isForece)
        parcel.writeString(updatecontent)
        parcel.writeString(linkurl)
        parcel.writeString(updateurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateInfo> {
        override fun createFromParcel(parcel: Parcel): UpdateInfo {
            return UpdateInfo(parcel)
        }

        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
