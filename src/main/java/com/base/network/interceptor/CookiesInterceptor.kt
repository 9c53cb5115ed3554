/*
 * Saves cookies from login or register calls. After the request goes through the chain, the URL is
 * checked for either key constant. If the response carries Set-Cookie headers, CookiesManager
 * encodes and stores them. Every response is returned unchanged.
 */
package com.base.network.interceptor

import com.base.framework.log.LogUtil
import com.base.network.constant.KEY_SAVE_USER_LOGIN
import com.base.network.constant.KEY_SAVE_USER_REGISTER
import com.base.network.constant.KEY_SET_COOKIE
import com.base.network.manager.CookiesManager
import okhttp3.Interceptor
import okhttp3.Response

class CookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request.newBuilder().build())
        //保存Cookie
        val url = request.url.toString()

        // Both conditions must hold, so a login response without Set-Cookie headers leaves the
        // stored cookies as they were.
        if ((url.contains(KEY_SAVE_USER_LOGIN) ||
                    url.contains(KEY_SAVE_USER_REGISTER))
            && response.headers(KEY_SET_COOKIE).isNotEmpty()
        ) {
            val cookies = response.headers(KEY_SET_COOKIE)
            val cookie = CookiesManager.encodeCookie(cookies)
            CookiesManager.saveCookies(cookie)
            LogUtil.e("CookiesInterceptor:cookies:${cookies.size}", tag = "smy")
        }

        return response
    }
}
