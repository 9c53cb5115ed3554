/*
 * Runs the login screen's network calls: SMS login, sending a verification code, and refreshing
 * the saved user profile. Each method wraps its request in requestResponse inside launchUI, then
 * posts the result to a LiveData the screen observes. On failure, launchUI's errorCall runs
 * instead; the first two methods show a tip and post null or false.
 */
package com.gallafen.wuhenmao.login.ui.login

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.base.common.Common
import com.base.common.model.User
import com.base.common.provider.UserServiceProvider
import com.base.framework.event.SingleLiveEvent
import com.base.framework.ext.CountDownManager
import com.base.framework.helper.AppHelper
import com.base.framework.toast.TipsToast
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel
import com.gallafen.wuhenmao.login.R

class LoginViewModel : BaseViewModel() {

    private var _loginLiveData= MutableLiveData<User>()
    val loginLiveData:LiveData<User>?
    get() = _loginLiveData


    /**=====================  验证码结果  =====================*/
    val codeLiveData = SingleLiveEvent<Boolean>()




    val userLiveData = MutableLiveData<User>()


    fun loginSMS(phone:String, code:String,context: Context){
        // The error path posts null, so observers of loginLiveData must read a null User as a
        // failed login.
        launchUI(errorCall = { _, errorMessage ->
            TipsToast.showTips(errorMessage)
            _loginLiveData.value =null
        }) {
           val data = requestResponse {
                ApiManager.api.loginSMS(phone = phone, code =  code,channel = Common.channel(context))
            }
            _loginLiveData.value = data
        }
    }



    fun getVerificationCode(phone: String) {
        launchUI(
            errorCall = { errCode: Int?, errorMessage: String? ->
                Log.d("验证码接口测试", "errCode:${errCode}")
                Log.d("验证码接口测试", "errorMessage:$errorMessage")
                TipsToast.showTips(errorMessage)
                codeLiveData.value = false
            }
        ) {
            val data = requestResponse {
                Log.d("验证码接口测试", "调用")
                // The second argument "5" is passed to the code request as it stands.
                ApiManager.api.getVerificationCode(phone, "5")
            }
            TipsToast.showTips(AppHelper.getApplication().getString(R.string.send_success))
            // This line and the countdown run only after the request returns without error.
            codeLiveData.value = true
            //开始倒计时
            CountDownManager.startVerificationCodeCountDown(59)
            Log.d("验证码接口测试", "data:$data")
        }
    }

    // 获取用户信息
    fun getUserInfoFormNet() {
        // The error handler is empty, so a failed fetch leaves userLiveData and the saved user
        // unchanged.
        launchUI(errorCall = { _, _ ->
        }) {
           val data = requestResponse {
                ApiManager.api.getUserInfo()
            }

            if (data!=null){
                // The fetched profile replaces the saved one, so phone and token are first copied
                // from the currently saved user; if none is saved, both become null.
                data.phone = UserServiceProvider.getUserInfo()?.phone
                data.token = UserServiceProvider.getUserInfo()?.token
                UserServiceProvider.saveUserInfo(data)
                userLiveData.value =data
            }
        }
    }





}
