/*
 * Holds a cloud phone status code, which is null when none is given.
 */
package com.base.common.model

data class CloudPhoneState(
    val status :Int ? = null
)
