// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.volcengine.cloudphone.apiservice.outinterface.InitListener;

/**
 * Sets up SDKContext at once and reports initSuccess on the main thread (the stand-in has no
 * plugins to download), then starts a play that waited for it. Init status: 0 running, 1 done, 2 failed.
 */
public class InitHelper {

    public interface StartCallBack {
        void onPrepareStart();

        void onFail(int errorCode, String errorExt);
    }

    private final InitListener listener;
    private StartCallBack playListener;
    private int initStatus;

    public InitHelper(Context context, int serviceType, String pluginConfigVersion, String sdkVersion,
                      Boolean supportMultiProcess, InitListener listener) {
        SDKContext.init(context);
        this.listener = listener;
        retryInit();
    }

    public void retryInit() {
        initStatus = 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            initStatus = 1;
            listener.initSuccess();
            StartCallBack cb = playListener;
            playListener = null;
            if (cb != null) {
                cb.onPrepareStart();
            }
        });
    }

    public int getInitStatus() {
        return initStatus;
    }

    public void setPlayListener(StartCallBack callBack) {
        playListener = callBack;
    }

    public void clearPlayerListener() {
        playListener = null;
    }
}
