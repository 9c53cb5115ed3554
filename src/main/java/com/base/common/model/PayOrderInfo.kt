/*
 * Carries payment order fields as nullable strings that can travel through an Android Parcel.
 * writeToParcel writes the eight fields in declaration order and Creator reads them back in that
 * same order, so adding or moving a field means changing both sides together.
 */
package com.base.common.model

import android.os.Parcel
import android.os.Parcelable

data class PayOrderInfo(
    val appid: String?,
    val noncestr: String?,
    val `package`: String?,
    val partnerid: String?,
    val prepayid: String?,
    val timestamp: String?,
    val sign: String?,
    val ali_orderlnfo: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields round-trip as null, because readString returns null for a string written as
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appid)
        out.writeString(noncestr)
        out.writeString(`package`)
        out.writeString(partnerid)
        out.writeString(prepayid)
        out.writeString(timestamp)
        out.writeString(sign)
        out.writeString(ali_orderlnfo)
    }

    class Creator : Parcelable.Creator<PayOrderInfo> {

        override fun createFromParcel(parcel: Parcel): PayOrderInfo {
            return PayOrderInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayOrderInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayOrderInfo> = Creator()
    }
}
