/*
 * Both methods have empty defaults, so implementers override only the case they handle.
 */
package com.base.network.callback

interface IApiErrorCallback {
    fun onError(code: Int?, error: String?) {}
    fun onLoginFail(code: Int?, error: String?) {}
}
