/*
 * ARouter provider bound to /pay/service/pay, exposing the single method toPay.
 */
package com.base.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IPayService : IProvider {
    fun toPay(context: Context)
}
