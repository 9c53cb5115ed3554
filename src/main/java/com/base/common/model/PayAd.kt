/*
 * Two nullable string lists, banner_list and fictional_list, with no logic.
 */
package com.base.common.model

data class PayAd(
    val banner_list: List<String>?,
    val fictional_list: List<String>?
)
