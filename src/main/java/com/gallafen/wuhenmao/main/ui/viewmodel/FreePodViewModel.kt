/*
 * Fetches a free_video ad and a free-pod grant from the server. It exposes the first ad through
 * adLive and a one-shot true through freeLive on success.
 */
package com.gallafen.wuhenmao.main.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.base.common.model.AD
import com.base.framework.event.SingleLiveEvent
import com.base.framework.toast.TipsToast
import com.base.network.callback.IApiErrorCallback
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel

class FreePodViewModel : BaseViewModel(){
    val adLive = MutableLiveData<AD>()
    fun getAdUri(){
        launchUIWithResult({ApiManager.api.getAd(
            type = "free_video"
        )}, object : IApiErrorCallback{}){
            // A null or empty list leaves adLive unchanged; only the first element is used.
            if (it != null && it.isNotEmpty()){
                adLive.value = it[0]
            }
        }
    }

    val freeLive = SingleLiveEvent<Boolean>()
    fun getFreePod(){
        // Errors are dropped by the empty handler; a non-200 or null result only toasts its
        // detail, and freeLive never receives false.
        launchUI({_,_ ->}){
            val result = ApiManager.api.getFreePod()
            if (result?.codeN == 200){
                TipsToast.showTips(result.detail)
                freeLive.value = true
            }else{
                TipsToast.showTips(result?.detail)
            }
        }
    }
}
