/*
 * Runs the forgot-password screen's two server requests through BaseViewModel.launchUIWithResult:
 * one asks for an SMS code for a phone, the other submits a new password with that code. Each
 * outcome goes out once as a Boolean event, true for a non-null success result and false from the
 * error callback.
 */
package com.gallafen.wuhenmao.login.ui

import com.base.framework.event.SingleLiveEvent
import com.base.framework.ext.CountDownManager
import com.base.framework.helper.AppHelper
import com.base.framework.toast.TipsToast
import com.base.network.callback.IApiErrorCallback
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel
import com.gallafen.wuhenmao.login.R

class ForgetPassViewModel : BaseViewModel() {
    /**
     * True when a code was sent, false when the request errors; a null success result emits
     * nothing.
     */
    val codeLiveData = SingleLiveEvent<Boolean>()
    val changPassLiveData = SingleLiveEvent<Boolean>()

    fun getVerificationCode(phone: String) {
        launchUIWithResult(
            {
                ApiManager.api.getVerificationCode(phone, "1")
            },
            callback = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    TipsToast.showTips("code:$code,error:$error")
                    super.onError(code, error)
                    codeLiveData.value = false
                }

                override fun onLoginFail(code: Int?, error: String?) {
                    super.onLoginFail(code, error)
                }
            },
            success = {
                it?.let {
                    TipsToast.showTips(
                        AppHelper.getApplication().getString(R.string.send_success)
                    )
                    codeLiveData.value = true
                    // Started only after a successful send, so a failed request leaves the
                    // CountDownManager countdown, which LoginActivity also observes, untouched.
                    CountDownManager.startVerificationCodeCountDown(60 - 1) // 开启倒计时
                }
            }
        )
    }

    /**
     * The new password goes out as both entries (the screen has one field) with the code; the
     * server finds the account by the code sent to the phone.
     */
    fun changPassWord(phone: String, passWord: String, code: String) {
        launchUIWithResult(
            { ApiManager.api.changePassWord(passWord, passWord, code) },
            callback = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // This callback does not call super.onError, so only this toast and the false
                    // event follow an error.
                    TipsToast.showTips(error)
                    changPassLiveData.value = false
                }
            },
            success = {
                it?.let { changPassLiveData.value = true }
            }
        )
    }
}
