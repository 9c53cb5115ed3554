/*
 * Maps any Throwable from a network call to an ApiException by checking its type in a fixed order.
 * Each branch picks an ERROR entry, or keeps the code and message it already has. An ApiException
 * is rewrapped with its own code and message. If that code equals ERROR.UNLOGIN's code while a
 * user is logged in, the user info is cleared first. A dialog on the top activity that cannot be
 * dismissed by tapping outside it then sends the user to the main screen.
 */
package com.base.network.error

import android.graphics.Color
import android.net.ParseException
import androidx.fragment.app.FragmentActivity
import com.base.common.dialog.MessageDialog
import com.base.common.provider.MainServiceProvider
import com.base.common.provider.UserServiceProvider
import com.base.framework.manager.ActivityManager
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandler {


    fun handleException(e: Throwable): ApiException {

        if (e is ApiException) {
            // The incoming exception becomes the cause, so its stack is kept while its code and
            // message are copied.
            var ex = ApiException(e.errCode, e.errMsg, e)
            // The isLogin check means the dialog only appears while a user is logged in, and the
            // user info is cleared before the dialog is built.
            if (ex.errCode == ERROR.UNLOGIN.code && UserServiceProvider.isLogin()) {
                UserServiceProvider.clearUserInfo()
                val activity = ActivityManager.top()
                // Requires the current top activity to be a FragmentActivity for the cast to
                // succeed.
                val dialog = MessageDialog.Builder(activity as FragmentActivity)
                    .setTitle("温馨提示")
                    .setMessage("您的账号已在其他设备登录，请确认 账号安全。")
                    .setMessageTxtColor(Color.parseColor("#FFFFFF"))
                    .setCancel(null)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setonConfirmListener {
                        // Both listeners do the same work: dismiss, open the main screen from the
                        // top activity, then finish the top activity only when tasksSize() is
                        // above 1.
                        it?.dismiss()
                        val activity = ActivityManager.top()
                        activity?.let {
                            MainServiceProvider.toMain(it)
                        }
                        if (ActivityManager.tasksSize() > 1) {
                            ActivityManager.top()?.finish()
                        }
                    }
                    .setonCancelListener {
                        it?.dismiss()
                        val activity = ActivityManager.top()
                        activity?.let {
                            MainServiceProvider.toMain(it)
                        }
                        if (ActivityManager.tasksSize() > 1) {
                            ActivityManager.top()?.finish()
                        }
                    }.create()
                dialog.show()
            }
            return ex
        } else if (e is NoNetWorkException) {
            // NoNetWorkException is an IOException rather than an ApiException, so its own errCode
            // is dropped and NETWORD_ERROR is used.
            return ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is HttpException) {
            //httpError
            when (e.code()) {
                // Recognised HTTP status codes map to their ERROR entry; any other status keeps
                // the response's code and message.
                ERROR.UNAUTHORIZED.code -> return ApiException(ERROR.UNAUTHORIZED, e)
                ERROR.FORBIDDEN.code -> return ApiException(ERROR.FORBIDDEN, e)
                ERROR.NOT_FOUND.code -> return ApiException(ERROR.NOT_FOUND, e)
                ERROR.REQUEST_TIMEOUT.code -> return ApiException(ERROR.REQUEST_TIMEOUT, e)
                ERROR.GATEWAY_TIMEOUT.code -> return ApiException(ERROR.GATEWAY_TIMEOUT, e)
                ERROR.INTERNAL_SERVER_ERROR.code -> return ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
                ERROR.BAD_GATEWAY.code -> return ApiException(ERROR.BAD_GATEWAY, e)
                ERROR.SERVICE_UNAVAILABLE.code -> return ApiException(ERROR.SERVICE_UNAVAILABLE, e)
                else -> return ApiException(e.code(), e.message(), e)
            }
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            // All four parse failure types collapse into one PARSE_ERROR.
            return ApiException(ERROR.PARSE_ERROR, e)
        } else if (e is ConnectException) {
            // ConnectException is a subclass of SocketException, so this branch must stay ahead of
            // the SocketException check or connection failures would be reported as timeouts.
            return ApiException(ERROR.NETWORD_ERROR, e)
        } else if (e is SSLException) {
            return ApiException(ERROR.SSL_ERROR, e)
        } else if (e is SocketException) {
            // Any other socket failure is reported as TIMEOUT_ERROR, the same as a real socket
            // timeout.
            return ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) {
            return ApiException(ERROR.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {
            return ApiException(ERROR.UNKNOW_HOST, e)
        } else {
            // Fallback for unrecognised types: a non-empty message is kept under code 1000,
            // otherwise ERROR.UNKNOWN is used.
            if (!e.message.isNullOrEmpty()) {
                return ApiException(1000, e.message!!, e)
            } else {
                return ApiException(ERROR.UNKNOWN, e)
            }
        }
    }


}
