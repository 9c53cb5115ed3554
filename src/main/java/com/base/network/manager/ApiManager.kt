/*
 * Holds two ApiInterface clients from HttpManager, one regular and one plaintext, each built on
 * first access.
 */
package com.base.network.manager

import com.base.network.api.ApiInterface

/**
 * 网络请求单例
 */
object ApiManager {

    val api: ApiInterface by lazy {
        HttpManager.create(ApiInterface::class.java)
    }

    val plaintextApi: ApiInterface by lazy {
        HttpManager.createPlaintext(ApiInterface::class.java)
    }

}
