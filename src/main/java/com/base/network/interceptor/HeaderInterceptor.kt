/*
 * Adds a JSON Content-type header and an Authorization header with the current user's token to
 * every request before passing it on.
 */
package com.base.network.interceptor

import com.base.common.model.User
import com.base.common.provider.UserServiceProvider
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor{

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalBuilder = chain.request().newBuilder()
        originalBuilder.addHeader(
            "Content-type",
            "application/json; charset=utf-8"
        )
        val userInfo: User? = UserServiceProvider.getUserInfo()
        // With no user or no token, the Authorization header is still added, with an empty value.
        val token: String = userInfo?.token ?: ""
        originalBuilder.addHeader("Authorization", token)
        val request = originalBuilder.build()
        return chain.proceed(request)
    }

}
