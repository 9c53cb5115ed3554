/*
 * A single integer status, with no further fields or logic.
 */
package com.base.common.model

data class HideState(
    val status: Int
)
