package com.base.network.interceptor

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * isNullOrEmpty for the ByteArray? that Encryptor.uncompress returns; the stdlib has none for
 * ByteArray. Non-null when it returns false, so DecryptionInterceptor can pass it to String().
 */
@OptIn(ExperimentalContracts::class)
internal fun ByteArray?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || isEmpty()
}
