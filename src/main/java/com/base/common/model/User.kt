/*
 * Packs a user record, with optional nested device data, into an Android Parcel and rebuilds it
 * from one. Each writeToParcel writes fields in constructor order, and each Creator reads them
 * back in that same order. User writes a 0/1 marker before delegating to DeviceData.writeToParcel,
 * and its Creator checks that marker before calling DeviceData.CREATOR.
 */
package com.base.common.model

import android.os.Parcel
import android.os.Parcelable

data class User(
	var phone: String?,
	var token: String?,
	val get_free_pod: Int,
	val vip: Int = 0,
	val contact_us: String? = null,
	val help_url: String? = null,
	val device_data: DeviceData? = null,
	var expire_text: String?,
	var free_video: String?,
	val login_type: Int,
): Parcelable {
	data class DeviceData(
		val pod_id: String,
		val endtime: Int,
		val status: Int,
		val token: String,
		val ak: String,
		val sk: String,
		val package_price_id: String,
		val flag: String,
		val diff_time: Int,
	) : Parcelable {
		/**
		 * The read sequence in Creator mirrors this write order, so moving one line on either side
		 * shifts every later value.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(pod_id)
			parcel.writeInt(endtime)
			parcel.writeInt(status)
			parcel.writeString(token)
			parcel.writeString(ak)
			parcel.writeString(sk)
			parcel.writeString(package_price_id)
			parcel.writeString(flag)
			parcel.writeInt(diff_time)
		}

		override fun describeContents(): Int {
			return 0
		}

		class Creator : Parcelable.Creator<DeviceData> {
			override fun createFromParcel(parcel: Parcel): DeviceData {
				// Each string read is non-null-asserted, so a parcel holding null in any string
				// slot throws NullPointerException here.
				return DeviceData(
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<DeviceData?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<DeviceData> = Creator()
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(phone)
		parcel.writeString(token)
		parcel.writeInt(get_free_pod)
		parcel.writeInt(vip)
		parcel.writeString(contact_us)
		parcel.writeString(help_url)
		// The marker tells the reader whether nested bytes follow; a null device_data writes only
		// the 0 and nothing else.
		if (device_data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			device_data.writeToParcel(parcel, flags)
		}
		parcel.writeString(expire_text)
		parcel.writeString(free_video)
		parcel.writeInt(login_type)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<User> {
		override fun createFromParcel(parcel: Parcel): User {
			return User(
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().let {
					// A 0 gives null and reads nothing more; any other value reads a full
					// DeviceData before expire_text.
					if (it == 0) null else DeviceData.CREATOR.createFromParcel(parcel)
				},
				parcel.readString(),
				parcel.readString(),
				parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<User?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<User> = Creator()
	}
}
