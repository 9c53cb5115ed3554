/*
 * Stores an upload entry in Serializable form, keeping only the package name in place of
 * PackageInfo; toUploadFile rebuilds the live entry by looking that package up again.
 */
package com.base.common.model

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.base.framework.helper.AppHelper
import java.io.Serializable

data class SerializableUploadFile(
        val itemType: Int,
        val packageInfoName: String?,
        val path: String,
        val fileName: String?,
        var uploadProcess: Int,
        /** true 重新上传，跳过秒传*/
        var reload: Boolean,
        var md5: String
) : Serializable {

    fun toUploadFile() = UploadFile(itemType, packageInfoName?.let { getPackageInfo(it) }, path, fileName, uploadProcess, reload, md5)

    /**
     * Returns null when no package of that name is installed, so the rebuilt UploadFile has no
     * packageInfo.
     */
    private fun getPackageInfo(packageName: String): PackageInfo? {
        return try {
            AppHelper.application.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

}
