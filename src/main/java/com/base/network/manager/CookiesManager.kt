package com.base.network.manager

import com.base.network.constant.KEY_COOKIE
import com.tencent.mmkv.MMKV

object CookiesManager {

    /**
     * Keeps the name=value part of each set-cookie header, joined as one Cookie header value.
     */
    fun encodeCookie(cookies: List<String>): String = cookies.joinToString(";") { it.substringBefore(';') }

    fun saveCookies(cookie: String) {
        MMKV.defaultMMKV().encode(KEY_COOKIE, cookie)
    }
}
