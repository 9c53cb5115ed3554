/*
 * ARouter provider bound to /main/service/home; both navigation methods require realToMain, which
 * has no default.
 */
package com.base.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IMainService : IProvider {
    fun toMain(context: Context, realToMain: Boolean)
    fun toFree(context: Context, realToMain: Boolean)
    fun toPermission(context: Context)
}
