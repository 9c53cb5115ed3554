/*
 * Requests an account-closure verification code and submits the closure with phone and code. Each
 * method passes launchUI an error lambda that toasts the message and posts false, and posts true
 * only once requestResponse has returned. Results go out through SingleLiveEvent.
 */
package com.gallafen.wuhenmao.main.ui.viewmodel

import com.base.framework.event.SingleLiveEvent
import com.base.framework.ext.CountDownManager
import com.base.framework.helper.AppHelper
import com.base.framework.toast.TipsToast
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel
import com.gallafen.wuhenmao.main.R

class LogOffViewModel : BaseViewModel() {

    val codeLiveData = SingleLiveEvent<Boolean>()
    val logOffLiveData = SingleLiveEvent<Boolean>()


    /**
     * 获取验证码
     */
    fun getVerificationCode(phone: String) {
        launchUI({ code, msg ->
            TipsToast.showTips(msg)
            codeLiveData.value = false
        }) {
            requestResponse { ApiManager.api.getVerificationCode(phone, "7") }
            TipsToast.showTips(AppHelper.application.getString(R.string.send_success))
            codeLiveData.value = true
            // The countdown starts only after a successful send and toast, so a failed request
            // leaves no countdown running and the user can request again straight away.
            CountDownManager.startVerificationCodeCountDown(59)
        }
    }


    /**
     * 账号注销
     */
    fun logOffAccount(phone: String, code: String) {
        launchUI({ code, msg ->
            TipsToast.showTips(msg)
            logOffLiveData.value = false
        }) {
            requestResponse { ApiManager.api.logOffAccount(phone  = phone, code = code) }
            logOffLiveData.value = true
        }
    }



}
