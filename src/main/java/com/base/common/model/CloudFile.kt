/*
 * Describes one cloud file for a multi-type list: itemType maps type "video" to 4, "image" to 2
 * and any other value to 3.
 */
package com.base.common.model

import com.base.framework.interfaces.MultiItemEntity
import java.io.Serializable

data class CloudFile(
    val type: String,//类型
    val filename: String,
    val filesize: Long,
    val status: Int,
    val filemd5: String
): MultiItemEntity,Serializable{
    //按类型区分视频、图片和其他文件
    override val itemType: Int get() {
        return when (type) {
            "video" -> {4}
            "image" -> {2}
            else -> {3}
        }
    }
}
