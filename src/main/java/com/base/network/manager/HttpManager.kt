package com.base.network.manager

import android.content.Context
import com.base.network.constant.BASE_URL
import com.base.network.interceptor.CookiesInterceptor
import com.base.network.interceptor.DecryptionInterceptor
import com.base.network.interceptor.EncryptionInterceptor
import com.base.network.interceptor.HeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {

    fun <T> create(apiClass: Class<T>): T = buildRetrofit(false).create(apiClass)

    fun <T> createPlaintext(apiClass: Class<T>): T = buildRetrofit(true).create(apiClass)

    fun buildNormalRetrofit(context: Context, plaintext: Boolean): Retrofit = buildRetrofit(plaintext)

    /**
     * The base URL is the "api.base.url" system property when set, else BASE_URL.
     * Plaintext leaves out the encryption and decryption interceptors.
     */
    private fun buildRetrofit(plaintext: Boolean): Retrofit {
        val builder = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(CookiesInterceptor())
        if (!plaintext) {
            builder.addInterceptor(EncryptionInterceptor()).addInterceptor(DecryptionInterceptor())
        }
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", BASE_URL))
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
