/*
 * ARouter provider bound to /login/service/login; finishToMain defaults to false, so callers may
 * omit it.
 */
package com.base.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ILoginService : IProvider {
    fun login(context: Context, finishToMain: Boolean = false)
    fun readPolicy(context: Context)
    fun logout()
}
