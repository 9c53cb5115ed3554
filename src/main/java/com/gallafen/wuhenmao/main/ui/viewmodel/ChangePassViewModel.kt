/*
 * Runs two server calls for changing a password: requesting a verification code and submitting the
 * new password. Each call goes through BaseViewModel.launchUIWithResult with an IApiErrorCallback.
 * On error that callback shows a toast and posts false to the matching SingleLiveEvent, while the
 * success block posts true. A successful code request also starts CountDownManager's verification
 * countdown with 59.
 */
package com.gallafen.wuhenmao.main.ui.viewmodel

import com.base.framework.event.SingleLiveEvent
import com.base.framework.ext.CountDownManager
import com.base.framework.helper.AppHelper
import com.base.framework.toast.TipsToast
import com.base.network.callback.IApiErrorCallback
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel

import com.gallafen.wuhenmao.main.R

class ChangePassViewModel : BaseViewModel() {
    /* 获取验证码 */
    val codeLiveData = SingleLiveEvent<Boolean>()
    fun getVerificationCode(phone: String) {
        val callback = object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                // The toast shows the raw server code and message before the default handling
                // runs.
                TipsToast.showTips("code:$code,error:$error")
                super.onError(code, error)
                codeLiveData.value = false
            }
        }
        launchUIWithResult({ ApiManager.api.getVerificationCode(phone, "6") }, callback) {
            codeLiveData.value = true
            TipsToast.showTips(AppHelper.getApplication().getString(R.string.send_success))
            CountDownManager.startVerificationCodeCountDown(59)
        }
    }

    /* 修改密码 */
    val changePassLiveData = SingleLiveEvent<Boolean>()
    /**
     * There is no local validation; empty or mismatched input comes back as the server error codes
     * mapped below.
     */
    fun changePassWord(newPass: String, confirmPass: String, code: String) {
        val callback = object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // Known server codes map to localized messages; any other code, including null,
                // falls back to a raw code and message text.
                val errMsg = when (code) {
                    702001 -> {
                        AppHelper.getApplication().getString(R.string.pass_word_is_null)
                    }
                    702002 -> {
                        AppHelper.getApplication().getString(R.string.verify_vode_is_null)
                    }
                    702003 -> {
                        AppHelper.getApplication().getString(R.string.entered_passwords_differ)
                    }
                    702004 -> {
                        AppHelper.getApplication().getString(R.string.pass_to_simple_text)
                    }
                    702005 -> {
                        AppHelper.getApplication()
                            .getString(R.string.pass_word_is_to_short_or_illegal)
                    }
                    702006 -> {
                        AppHelper.getApplication().getString(R.string.verify_code_illegal)
                    }
                    701134 -> {
                        AppHelper.getApplication().getString(R.string.verify_code_fail)
                    }
                    701135 -> {
                        AppHelper.getApplication().getString(R.string.verify_code_expire)
                    }
                    else -> {
                        "code:$code,errMsg:$error"
                    }
                }
                TipsToast.showTips(errMsg)
                changePassLiveData.value = false
            }
        }
        launchUIWithResult({ ApiManager.api.changePassWord(newPass, confirmPass, code) }, callback) {
            // A null result posts nothing, so observers receive neither true nor false in that
            // case.
            if (it != null) {
                changePassLiveData.value = true
            }
        }
    }
}
