// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice.outinterface;

import com.volcengine.cloudcore.common.mode.CameraId;

public interface RemoteCameraRequestListener {
    void onVideoStreamStartRequested(CameraId cameraId);

    void onVideoStreamStopRequested();
}
