package com.base.network.response

import com.base.network.constant.HttpCode

/**
 * Body of every API answer: {"codeN": 200, "detail": "...", "data": ...}.
 */
class BaseResponse<out T>(val codeN: Int, val detail: String, val data: T) {
    fun isFailed() = codeN != HttpCode.SUCCESS_CODE
}
