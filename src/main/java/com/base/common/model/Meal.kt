/*
 * A list of price options; priceList and every Price field except is_auto may be null.
 */
package com.base.common.model

data class Meal(
    val priceList: List<Price>?
) {
    data class Price(
        val id: String?,
        val type: String?,
        val original_price: String?,
        val current_price: String?,
        val tag: String?,
        val is_auto: Int,
        val auto_text1: String?,
        val auto_text2: String?
    )
}
