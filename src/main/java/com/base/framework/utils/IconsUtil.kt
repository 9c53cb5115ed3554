package com.base.framework.utils

import android.webkit.MimeTypeMap
import com.gallafen.dianmao.fileupload.R

/** Icon for a file row by its extension's MIME type (icons of the file-upload module). */
object IconsUtil {
    fun loadMimeIcon(path: String, isDir: Boolean): Int {
        if (isDir) return R.mipmap.ic_file_bg
        val ext = path.substringAfterLast('.', "").lowercase()
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: ""
        return when {
            mime.startsWith("image/") || mime.startsWith("video/") -> R.mipmap.ic_storage_pictrue
            ext == "apk" -> R.mipmap.ic_storage_apk
            else -> R.mipmap.ic_storage_any
        }
    }
}
