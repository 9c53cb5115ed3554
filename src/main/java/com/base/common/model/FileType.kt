package com.base.common.model

/**
 * One tab of files: type 2 images, 4 videos, 3 other files.
 */
data class FileType(
    val title: String,
    val type: Int,
    var files: MutableList<UploadFile>
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var cloudStorageFiles: MutableList<CloudFile> = ArrayList()
    var loadingCompleter: Boolean = false
}
