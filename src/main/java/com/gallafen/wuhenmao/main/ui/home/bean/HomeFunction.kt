/*
 * Enumerates four functions, each pairing a string resource for its displayed name with a drawable
 * resource for its icon; declaration order fixes each entry's ordinal.
 */
package com.gallafen.wuhenmao.main.ui.home.bean

import com.gallafen.wuhenmao.main.R

enum class HomeFunction(val nameRes: Int, val iconRes: Int) {
    /* 隐藏 */
    Hide(R.string.hide_title, R.drawable.img_function_hide),

    /* 密码锁 */
    Password(R.string.lock_key, R.drawable.img_function_lock),

    /* 反转 */
    Overturn(R.string.overturn_hide, R.drawable.img_function_overturn),

    /* 进度 */
    HideProgress(R.string.hide_progress, R.drawable.img_function_progress)
}
