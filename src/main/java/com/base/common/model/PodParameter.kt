/*
 * Holds a resource size and its used portion, either possibly null.
 */
package com.base.common.model

data class PodParameter(
        /**
         * 资源大小
         */
        val data_size: Float?,
        /**
         * 已使用资源大小
         */
        val data_size_used: Float?
)
