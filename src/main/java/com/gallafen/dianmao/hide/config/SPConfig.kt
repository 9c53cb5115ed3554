/*
 * Reads and writes the flag that decides whether the hide guide is shown, stored as a boolean
 * under Is_Show_Hide_Guide in the default MMKV instance.
 */
package com.gallafen.dianmao.hide.config

import com.tencent.mmkv.MMKV

object SPConfig {

    const val Is_Show_Hide_Guide = "Is_Show_Hide_Guide"

    fun hideMkv(): MMKV = MMKV.defaultMMKV()

    /**
     * 是否设置
     */
    fun isShowHideGuide(default:Boolean) = hideMkv().decodeBool(Is_Show_Hide_Guide, default)

    /**
     * 是否设置
     */
    fun setShowHideGuide(isSet:Boolean) = hideMkv().encode(Is_Show_Hide_Guide,isSet)


}
