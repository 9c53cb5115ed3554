// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice;

import com.volcengine.common.SDKContext;

/** Video stream profile (clarity) of the session. */
public class StreamProfileManager {
    public int profileId = -1;
    private StreamProfileChangeCallBack callBack;

    public void setStreamProfileChangeListener(StreamProfileChangeCallBack callBack) {
        this.callBack = callBack;
    }

    public void switchVideoStreamProfileId(int id) {
        int from = profileId;
        profileId = id;
        StreamProfileChangeCallBack cb = callBack;
        if (cb != null) {
            SDKContext.getExecutorsService().executeMain(() -> cb.onVideoStreamProfileChange(true, from, id));
        }
    }
}
