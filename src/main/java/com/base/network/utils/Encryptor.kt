package com.base.network.utils

import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Wire encoding shared with the server: AES/ECB/PKCS5Padding with KEY; responses are also gzipped.
 */
object Encryptor {
    val KEY = "wuhenmao2024keys".toByteArray()

    fun encrypt(data: ByteArray): ByteArray = cipher(Cipher.ENCRYPT_MODE).doFinal(data)

    fun decrypt(data: ByteArray): ByteArray = cipher(Cipher.DECRYPT_MODE).doFinal(data)

    fun uncompress(data: ByteArray): ByteArray? = GZIPInputStream(data.inputStream()).use { it.readBytes() }

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(KEY, "AES")) }
}
