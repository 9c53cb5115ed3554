/*
 * Declares the hide feature's operations; as an IProvider, an implementation is fetched from
 * ARouter by route path and called through this type.
 */
package com.base.common.path.hide

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.base.common.model.CodeInfo

interface IHideService : IProvider {

    fun toHide(context: Context)
    fun toJsq(context: Context)

    fun toHideGuide(context: Context)
    fun toPasswordSettings(context: Context)
    fun toOverturnSettings(context: Context)
    fun toHideTaskSettings(context: Context)
    fun getCodeInfoBlocking(context: Context): CodeInfo?
}
