package com.base.common.model

/**
 * 存储数据集合
 */
data class CloudStorageSize(
    val total_size:Long,//总空间
    val used_size: Long//已占用空间
)
