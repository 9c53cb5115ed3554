// Stands in for MMKV (com.tencent:mmkv), whose methods are native-only and cannot run on this host.
// Only the members the app calls; values persist for real in a properties file under
// <filesDir>/mmkv (or the dir given to initialize), Parcelable values as marshalled Parcel bytes.
package com.tencent.mmkv

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.util.Base64
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val props = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    /** Stores "<type>:<value>"; a null value removes the key. Every change is written to the file. */
    @Synchronized
    private fun put(key: String, value: String?): Boolean {
        if (value == null) props.remove(key) else props.setProperty(key, value)
        file.outputStream().use { props.store(it, null) }
        return true
    }

    /** The stored value when it was written with the given type, else null. */
    private fun get(key: String, type: Char): String? =
        props.getProperty(key)?.takeIf { it.startsWith("$type:") }?.substring(2)

    fun encode(key: String, value: Boolean) = put(key, "b:$value")

    fun encode(key: String, value: Int) = put(key, "i:$value")

    fun encode(key: String, value: Long) = put(key, "l:$value")

    fun encode(key: String, value: String?) = put(key, value?.let { "s:$it" })

    fun encode(key: String, value: Parcelable?) = put(key, value?.let {
        val parcel = Parcel.obtain()
        try {
            it.writeToParcel(parcel, 0)
            "p:" + Base64.getEncoder().encodeToString(parcel.marshall())
        } finally {
            parcel.recycle()
        }
    })

    /**
     * A key written with another type gives the default in this stub, unlike MMKV, which stores no
     * type and decodes whatever bytes the key holds.
     */
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = get(key, 'b')?.toBoolean() ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int = get(key, 'i')?.toInt() ?: defaultValue

    fun decodeLong(key: String, defaultValue: Long = 0): Long = get(key, 'l')?.toLong() ?: defaultValue

    fun decodeString(key: String, defaultValue: String? = null): String? = get(key, 's') ?: defaultValue

    /** Rebuilds the value with the class's CREATOR; null when the key holds no Parcelable. */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = Base64.getDecoder().decode(get(key, 'p') ?: return null)
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            return (tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>).createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    companion object {
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String = initialize(context, File(context.filesDir, "mmkv").path)

        @JvmStatic
        @Synchronized
        fun initialize(context: Context, rootDir: String): String {
            File(rootDir).mkdirs()
            if (default?.file?.parent != rootDir) default = MMKV(File(rootDir, "mmkv.default"))
            return rootDir
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
    }
}
