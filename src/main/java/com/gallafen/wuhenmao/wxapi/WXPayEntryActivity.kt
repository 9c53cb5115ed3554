/*
 * Receives results from the WeChat SDK. Both onCreate and onNewIntent pass the intent to
 * handleIntent with this activity as handler, which calls back onReq or onResp. For responses of
 * type 5, onResp posts the response on FlowEventBus under "WxPay" and closes the activity.
 */
package com.gallafen.wuhenmao.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.base.framework.event.FlowEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // 如果没回调onResp，八成是这句没有写
        try {
            iwxapi.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // Unlike onCreate, this call sits outside a try block, so an exception here is not caught.
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
        Log.d("微信支付", "baseResQ" + baseReq?.openId)
    }

    override fun onResp(baseResp: BaseResp?) {
        Log.d("微信支付", "baseResQ" + baseResp?.errCode)
        // A null response falls back to -1, so only type 5 gets past this check; other types are
        // only logged and the activity stays open.
        if (baseResp?.type ?: -1 == 5) {
            CoroutineScope(Dispatchers.Main).launch {
                if(baseResp!=null)
                FlowEventBus.post("WxPay", baseResp)
            }
            // finish runs right after launch, but the post still runs because the scope is not
            // tied to this activity.
            finish()
        }
    }
}
