package com.base.network.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.network.callback.IApiErrorCallback
import com.base.network.callback.safeApiCallWithResult
import com.base.network.error.ApiException
import com.base.network.error.ExceptionHandler
import com.base.network.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs block on the main scope; any exception is mapped by ExceptionHandler and handed to errorCall.
     */
    fun launchUI(errorCall: (Int?, String?) -> Unit, block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                val ex = ExceptionHandler.handleException(e)
                errorCall(ex.errCode, ex.errMsg)
            }
        }
    }

    /**
     * Returns the response data, or throws ApiException when the response is failed.
     */
    suspend fun <T> requestResponse(block: suspend () -> BaseResponse<T>): T? {
        val response = block()
        if (response.isFailed()) {
            throw ApiException(response.codeN, response.detail)
        }
        return response.data
    }

    fun <T : Any> launchUIWithResult(
        args: suspend () -> BaseResponse<T?>?,
        callback: IApiErrorCallback?,
        success: (T?) -> Unit
    ) {
        viewModelScope.launch {
            val result = safeApiCallWithResult(args, callback)
            success(result)
        }
    }
}
