// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice;

public interface StreamProfileChangeCallBack {
    void onVideoStreamProfileChange(boolean isSuccess, int videoStreamFrom, int videoStreamTo);

    void onError(int errCode, String errMsg);
}
