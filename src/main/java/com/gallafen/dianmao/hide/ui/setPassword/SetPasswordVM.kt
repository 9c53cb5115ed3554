/*
 * Keeps state shared across the set-password flow: the launch extras read from SavedStateHandle,
 * with false and -1 when missing, and a lazily created firstWord LiveData.
 */
package com.gallafen.dianmao.hide.ui.setPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.gallafen.dianmao.hide.ui.setPassword.SetPasswordActivity.Companion.From_Guide
import com.gallafen.dianmao.hide.ui.setPassword.SetPasswordActivity.Companion.Hide_Icon_Index

class SetPasswordVM(handle: SavedStateHandle) : ViewModel() {
    /**
     * Set from a background coroutine by SetPasswordActivity, only when fromGuide; otherwise it
     * stays false.
     */
    var isShowHide: Boolean = false
    val firstWord by lazy { MutableLiveData<String>() }

    /**
     * 是不是从新手引导页过来的
     */
    val fromGuide: Boolean = handle.get<Boolean>(From_Guide) ?: false

    /**
     * 隐藏图标的索引
     */
    val hideIconIndex: Int = handle.get<Int>(Hide_Icon_Index) ?: -1
}
