/*
 * IOException that carries an ERROR's code and message; handleException maps it to NETWORD_ERROR.
 */
package com.base.network.error

import java.io.IOException

/**
 * 网络请求异常
 */
class NoNetWorkException(error: ERROR, e: Throwable? = null) : IOException(e){
    var errCode: Int = error.code
    var errMsg: String = error.errMsg
}
