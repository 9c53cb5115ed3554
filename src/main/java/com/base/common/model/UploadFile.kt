/*
 * Represents one file in an upload list with its progress, reload flag and md5; toSerializable
 * reduces PackageInfo to its name for storage.
 */
package com.base.common.model

import android.content.pm.PackageInfo
import com.base.framework.interfaces.MultiItemEntity
import java.io.File

data class UploadFile(override val itemType: Int,
                      val packageInfo: PackageInfo? = null,
                      val path: String,
                      val fileName: String? = null,
                      var uploadProcess: Int = 0,
                      var reload: Boolean = false,
                      var md5: String = "") : MultiItemEntity {

    /**
     * Recomputed on each read; File.length gives 0 when the path does not exist.
     */
    val size: Long get() = file.length()

    val file: File get() = File(path)

    fun toSerializable() = SerializableUploadFile(itemType, packageInfo?.packageName, path, fileName, uploadProcess, reload, md5)

}
