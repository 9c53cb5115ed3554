/*
 * Forwards payment requests to the IPayService that ARouter assigns to payService when init runs
 * on first access. Calls made before that assignment throw UninitializedPropertyAccessException.
 */
package com.base.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.common.service.IPayService

object PayServiceProvider {

    @Autowired(name = "/pay/service/pay")
    lateinit var payService: IPayService

    // Fills the @Autowired service through ARouter
    init {
        ARouter.getInstance().inject(this)
    }

    fun toPay(context: Context) {
        payService.toPay(context)
    }
}
