/*
 * Holds payment-screen state as LiveData and fills it from network calls that the screen starts.
 * Order creation, meal prices, payment ads and the hide flag each have their own request and
 * field, with no order between them. Failures set the matching field to null, which lets observers
 * tell an error from a result. The hide flag is the exception and is never reset.
 */
package com.gallafen.wuhenmao.pay.ui

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.base.common.Common
import com.base.common.model.Meal
import com.base.common.model.PayAd
import com.base.common.model.PayOrderInfo
import com.base.framework.helper.AppHelper
import com.base.framework.toast.TipsToast
import com.base.network.api.apiImpl.HideImpl
import com.base.network.callback.IApiErrorCallback
import com.base.network.manager.ApiManager
import com.base.network.viewmodel.BaseViewModel
import com.gallafen.wuhenmao.pay.R

import kotlinx.coroutines.launch

class PayViewModel : BaseViewModel() {

    private val _payLiveData = MutableLiveData<PayOrderInfo>()
    val payLiveData: LiveData<PayOrderInfo> = _payLiveData

    var hideStateLive: MutableLiveData<Boolean> = MutableLiveData()

    private val _aliPayLiveData = MutableLiveData<PayOrderInfo>()
    val aliPayLiveData: LiveData<PayOrderInfo> = _aliPayLiveData

    var mealList: MutableLiveData<List<Meal.Price>> = MutableLiveData()

    var adList : MutableLiveData<PayAd> = MutableLiveData()

    /**
     * Sends the meal id and method with a channel taken from the context. On failure, payLiveData
     * becomes null and a toast shows; code 983833 shows its own string resource instead of the
     * server message.
     */
    fun payOrder(id:Int,pay_method:String,context: Context){

        Log.d("支付创建接口测试","参数:"+pay_method+"，"+id);

        launchUIWithResult({ ApiManager.api.payOrder(id,pay_method,channel = Common.channel(context)) }, object :
            IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                _payLiveData.value = null
                /**  这里单独处理983833  */
                if(code == 983833){
                    TipsToast.showTips(context.getString(R.string.errcode_983833))
                }else{
                    TipsToast.showTips(error)
                }

            }
            override fun onLoginFail(code: Int?, error: String?) {
                super.onLoginFail(code, error)
            }
        }, {

            // A null result leaves payLiveData unchanged.
            it?.run {
                _payLiveData.value = it
            }

        })

    }

    fun getMealList() {

        launchUI({ errCode, errorMessage ->
            Log.d("套餐接口测试","errCode:"+errCode);
            Log.d("套餐接口测试","errorMessage:"+errorMessage);
            mealList.value = null
        }, {
            val data = requestResponse({
                Log.d("套餐接口测试","调用");
                ApiManager.api.getMealList()
            })
            Log.d("套餐接口测试","data:"+data);
            // Only the first entry's price list is published. An empty or null response leaves
            // mealList as it was, while an error clears it.
            if(!data.isNullOrEmpty()){
                var d = data.get(0)
                mealList.value = d?.priceList
            }
        })
    }



    fun getPayAdList(){

        launchUI({ errCode, errorMessage ->
            adList.value = null
        }, {

            val data = requestResponse({
                ApiManager.api.getPayAd()
            })

            // The response is published as received, with no empty check.
            adList.value = data
        })
    }

    fun getHideState(){
        // Runs on viewModelScope instead of launchUI, so no error handler touches hideStateLive.
        viewModelScope.launch {
            hideStateLive.value = HideImpl.isShowHideFunction(AppHelper.getApplication());
        }
    }

}
