// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice;

import com.volcengine.common.SDKContext;

/** Pod control of the stand-in pod on this machine. */
public class PodControlService {

    public interface AutoRecycleTimeCallback {
        void onResult(int code, int time);
    }

    public interface ScreenShotListener {
        void onScreenShot(boolean success, String path, int flag, String operationId);
    }

    public interface NavBarStatusListener {
        void onNavBarStatus(int status, int systemUI);
    }

    public int autoRecycleTime;
    public ScreenShotListener screenShotListener;
    public NavBarStatusListener navBarStatusListener;

    /** Sets the idle time (seconds) after which the pod is recycled and reports code 0. */
    public void setAutoRecycleTime(int time, AutoRecycleTimeCallback callback) {
        autoRecycleTime = time;
        SDKContext.getExecutorsService().executeMain(() -> callback.onResult(0, time));
    }

    public void setScreenShotListener(ScreenShotListener listener) {
        screenShotListener = listener;
    }

    public void setNavBarStatusChangeListener(NavBarStatusListener listener) {
        navBarStatusListener = listener;
    }
}
