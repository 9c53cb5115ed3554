/*
 * Implements the cloud phone stream-profile listener with both callbacks empty, so profile changes
 * and errors are ignored.
 */
package com.gallafen.wuhenmao.phone.ui

import com.volcengine.cloudphone.apiservice.StreamProfileChangeCallBack

internal class PhoneStreamProfileCallback : StreamProfileChangeCallBack {
    override fun onVideoStreamProfileChange(
        isSuccess: Boolean,
        videoStreamFrom: Int,
        videoStreamTo: Int
    ) {
    }

    override fun onError(errCode: Int, errMsg: String?) {

    }
}
