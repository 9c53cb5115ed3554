/*
 * Exception that carries a numeric errCode and an errMsg, taken either from an ERROR entry or
 * given directly, with an optional cause.
 */
package com.base.network.error

open class ApiException : Exception {
    var errCode: Int = 0
    var errMsg: String = ""

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
    }

}
