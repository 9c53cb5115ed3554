// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice;

import com.volcengine.cloudcore.common.mode.CameraId;
import com.volcengine.cloudphone.apiservice.outinterface.RemoteCameraRequestListener;

/** Local camera stream for the pod; the stand-in keeps which camera is streaming. */
public class CameraManager {
    public RemoteCameraRequestListener remoteRequestListener;
    public CameraId streamingCamera;

    public void setRemoteRequestListener(RemoteCameraRequestListener listener) {
        remoteRequestListener = listener;
    }

    public void startVideoStream(CameraId cameraId) {
        streamingCamera = cameraId;
    }

    public void stopVideoStream() {
        streamingCamera = null;
    }
}
