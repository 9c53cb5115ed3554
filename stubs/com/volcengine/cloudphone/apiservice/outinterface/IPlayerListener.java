// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice.outinterface;

import java.util.Map;

/** Player callbacks, delivered on the main thread. */
public interface IPlayerListener {
    void onPlaySuccess(String podId, int streamProfileId);

    void onError(int errorCode, String errorMsg);

    void onWarning(int warnCode, String warnMsg);

    @Deprecated
    void onServiceInit();

    void onServiceInit(Map<String, Object> params);

    void onNetworkChanged(int type);

    void onPodExit(int errCode, String errMsg);

    void onNetworkQuality(int level);
}
