/*
 * Turns each response body from Base64 text into plain text. The body is read, Base64-decoded,
 * then decrypted and uncompressed through Encryptor. The result is wrapped in a new body that
 * keeps the original content type. A failure in any of these steps gives an empty body rather than
 * an error.
 */
package com.base.network.interceptor

import android.util.Base64
import android.util.Log
import com.base.network.utils.Encryptor
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        // 获取加密的响应数据
        val encryptedData = originalResponse.body?.string()
        // 解密响应数据
        val decryptedData = decrypt(encryptedData)
        // Only the length: the plain form holds tokens and personal data
        Log.d("okhttp","decryptedData:${decryptedData.length} chars")

        // 创建一个解密后的响应体
        val responseBody = decryptedData.toResponseBody(
            originalResponse.body?.contentType()
        )

        return originalResponse.newBuilder()
            .body(responseBody)
            .build()
    }

    /**
     * Decryption runs on the decoded bytes and uncompression on its output. A null or empty result
     * also becomes "".
     */
    private fun decrypt(encryptedData: String?): String {
        return try {
            val base64Decode = Base64.decode(encryptedData, Base64.DEFAULT)
            val uncompress = Encryptor.uncompress(Encryptor.decrypt(base64Decode))
            if(uncompress.isNullOrEmpty()) "" else String(uncompress)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

}
