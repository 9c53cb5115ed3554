/*
 * Encrypts each outgoing request body. The body is copied out as UTF-8 text and a product suffix
 * is added. Brackets and spaces are then rewritten, and the text is encrypted by Encryptor and
 * Base64-encoded. A new request with the same method and content type is sent on.
 */
package com.base.network.interceptor

import android.util.Base64
import android.util.Log
import com.base.network.utils.Encryptor
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class EncryptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalBody = originalRequest.body

        // 读取原始请求体
        val originalBodyString = originalBody?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""
        // Only the length: the plain form holds passwords and personal data
        Log.d("okhttp","originalBodyString:${originalBodyString.length} chars")

        // 加密请求体
        val encryptedBody = encrypt(originalBodyString)

        // 构建新的请求体
        val newRequestBody = encryptedBody.toRequestBody(
            originalBody?.contentType()
        )

        // 构建新的请求
        val newRequest = originalRequest.newBuilder()
            .method(originalRequest.method, newRequestBody)
            .build()

        return chain.proceed(newRequest)
    }

    private fun encrypt(data: String): String {
        // For example, an empty body becomes "&product=SC" once the brackets are removed below.
        // Spaces anywhere in the body, field values included, become underscores.
        val route = data + "&product=[SC]"
        // 对请求字符串进行特定的处理
        // 1. 去除[ ]符号
        var requestStr = route.replace("[", "")
        requestStr = requestStr.replace("]", "")

        // 2. 将空格替换为_
        requestStr = requestStr.replace(" ", "_")

        // 进行加密
        val byte = Encryptor.encrypt(requestStr.toByteArray())
        // Base64.DEFAULT inserts line breaks into the encoded text.
        val encode = Base64.encode(byte, Base64.DEFAULT)
        return encode?.let { if (encode.isNotEmpty()) String(encode) else "" } ?: ""
    }

}
