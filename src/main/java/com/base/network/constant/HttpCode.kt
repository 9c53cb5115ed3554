/*
 * Holds server status codes as constants; SUCCESS_CODE and Newest_App_Version share 200, so a
 * comparison cannot tell them apart.
 */
package com.base.network.constant

/**
 * 网络请求返回的code 状态码
 */
object HttpCode {
    const val SUCCESS_CODE = 200

    const val Update_SU_Failure = 231100
    const val Mirror_Failure = 681100
    const val Newest_App_Version = 200
    const val Newest_Mirror = 610331
    const val Not_Exist_Mirror  = 610332
    const val SU_Cloud_Not_Exist = 660331
}
