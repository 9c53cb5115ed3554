/*
 * Sends restart, reset and status-refresh requests for a pod id through launchUIWithResult, each
 * with an error callback and a result block. Restart and reset post true to their events only for
 * a non-null result, while refreshState always posts an integer status.
 */
package com.gallafen.wuhenmao.phone.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.base.framework.event.SingleLiveEvent
import com.base.framework.toast.TipsToast
import com.base.network.callback.IApiErrorCallback
import com.base.network.constant.HttpCode
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel

class PhoneViewModel : BaseViewModel() {
      val phoneReset = SingleLiveEvent<Boolean>()
    val phoneState = MutableLiveData<Int>()
      val phoneReStart = SingleLiveEvent<Boolean>()
     fun phoneReStart(podId: String) {
        launchUIWithResult({ ApiManager.api!!.phoneReStart(podId) }, object :IApiErrorCallback{
            override fun onError(theErrorCode: Int?, theErrorMsg: String?) {
                // Only this error code shows its message as a tip; every other error passes
                // silently.
                if (theErrorCode == HttpCode.SU_Cloud_Not_Exist) {
                    TipsToast.showTips(theErrorMsg)
                }
            }
        }) {

            // A null result posts nothing, so observers hear only of success.
            if (it != null) {
                phoneReStart.postValue(true)
            }
        }

    }

    fun phoneReset(podId: String) {
        launchUIWithResult({ ApiManager.api!!.phoneReset(podId) }, object :IApiErrorCallback{
            override fun onError(theErrorCode: Int?, theErrorMsg: String?) {
                if (theErrorCode == HttpCode.SU_Cloud_Not_Exist) {
                    TipsToast.showTips(theErrorMsg)
                }
            }
        }) {

            // Same as restart: a null result leaves phoneReset unposted.
            if (it != null) {
                phoneReset.postValue(true)
            }
        }

    }

    fun refreshState(podId: String) {
        launchUIWithResult({ ApiManager.api!!.refreshState(podId) }, object : IApiErrorCallback{
            // Errors are ignored here, leaving phoneState at its last value.
            override fun onError(theErrorCode: Int?, theErrorMsg: String?) {

            }
        }) {

            // A null result or null status both post 0.
            phoneState.postValue(it?.status ?: 0)
        }

    }
}
