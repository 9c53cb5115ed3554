/*
 * Runs a network call on the IO dispatcher and unwraps its BaseResponse into the data or null,
 * reporting errors instead of throwing them. The two overloads differ in how errors reach the
 * caller. The first passes the raw exception to a lambda. The second maps it through
 * ExceptionHandler and calls an IApiErrorCallback on the main thread, routing the not-logged-in
 * code to onLoginFail.
 */
package com.base.network.callback

import com.base.framework.log.LogUtil
import com.base.network.error.ApiException
import com.base.network.error.ERROR
import com.base.network.error.ExceptionHandler
import com.base.network.response.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T : Any> safeApiCallWithResult(
    responseBlock: suspend () -> BaseResponse<T?>?,
    errorCall: (e: Exception) -> Unit,
): T? {
    val response: BaseResponse<T?>?
    try {
        // A null response returns null without calling errorCall.
        response = withContext(Dispatchers.IO) { responseBlock.invoke() } ?: return null
    } catch (e: Exception) {
        // A cancelled caller stops here rather than going on with null
        if (e is CancellationException) throw e
        e.printStackTrace()
        LogUtil.e(e)
        errorCall(e)
        return null
    }
    try {
        // A failed response becomes an ApiException, so it takes the same logging and errorCall
        // path as other errors.
        if (response.isFailed()) {
            throw ApiException(response.codeN, response.detail)
        }
        return response.data
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtil.e(e)
        errorCall(e)
    }
    return null
}

suspend fun <T : Any> safeApiCallWithResult(
    responseBlock: suspend () -> BaseResponse<T?>?,
    errorCall: IApiErrorCallback?,
): T? {
    val response: BaseResponse<T?>?
    try {
        response = withContext(Dispatchers.IO) { responseBlock.invoke() } ?: return null
        if (response.isFailed()) {
            throw ApiException(response.codeN, response.detail)
        }
        return response.data
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        LogUtil.e(e)
        val responseThrowable = ExceptionHandler.handleException(e)
        // Callbacks are delivered on the main dispatcher, whatever thread the caller is on.
        withContext(Dispatchers.Main) {
            if (ERROR.UNLOGIN.code == responseThrowable.errCode) {
                errorCall?.onLoginFail(responseThrowable.errCode, responseThrowable.errMsg)
            } else {
                errorCall?.onError(responseThrowable.errCode, responseThrowable.errMsg)
            }
        }
    }
    return null
}
