/*
 * Registers a router-found pay service whose one action opens the payment screen; init does
 * nothing.
 */
package com.gallafen.wuhenmao.pay.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context

import com.base.common.service.IPayService
import com.gallafen.wuhenmao.pay.ui.PayActivity

@Route(path = "/pay/service/pay")
class PayService:IPayService {
    override fun toPay(context: Context) {
        PayActivity.start(context)
    }

    override fun init(context: Context?) {

    }
}
