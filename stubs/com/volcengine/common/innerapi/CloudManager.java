// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.common.innerapi;

import android.content.ClipData;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.volcengine.androidcloud.common.log.AcLog;
import com.volcengine.androidcloud.common.model.StreamStats;
import com.volcengine.cloudphone.apiservice.AppGroundSwitchManager;
import com.volcengine.cloudphone.apiservice.AudioService;
import com.volcengine.cloudphone.apiservice.CameraManager;
import com.volcengine.cloudphone.apiservice.FileExchange;
import com.volcengine.cloudphone.apiservice.IClipBoardServiceManager;
import com.volcengine.cloudphone.apiservice.ICommonDataChannel;
import com.volcengine.cloudphone.apiservice.IMessageChannel;
import com.volcengine.cloudphone.apiservice.LocalInputManager;
import com.volcengine.cloudphone.apiservice.LocationService;
import com.volcengine.cloudphone.apiservice.MultiMediaStreamService;
import com.volcengine.cloudphone.apiservice.PodControlService;
import com.volcengine.cloudphone.apiservice.StreamProfileManager;
import com.volcengine.cloudphone.apiservice.TouchEventService;
import com.volcengine.cloudphone.apiservice.VideoRenderModeManager;
import com.volcengine.cloudphone.apiservice.outinterface.IPlayerListener;
import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener;
import com.volcengine.cloudphone.base.CloudConfig;
import com.volcengine.cloudphone.gamepad.GamePadService;

import java.util.Collections;

/**
 * The session core. play() shows a plain view naming the pod in the container and reports the
 * session through the listeners (on the main thread); stats come every 2 s while playing.
 * Status: 2 ready, 4 starting, 8 playing, 16 paused.
 */
public class CloudManager {
    private static final String TAG = "CloudManager";
    private final Handler main = new Handler(Looper.getMainLooper());
    private int status = 2;
    private int session;
    private CloudConfig config;
    private IPlayerListener listener;
    private TextView screen;
    private boolean audioMuted, videoMuted, mic, interceptTouch;
    private long statsDue;
    private final PodControlService podControlService = new PodControlService();
    private final CameraManager cameraManager = new CameraManager();
    private final StreamProfileManager clarityService = new StreamProfileManager();
    private FileExchange fileExchange;
    /** What the pod holds on its clipboard. */
    public ClipData podClip;
    private IClipBoardServiceManager.BoardSyncClipListener clipListener;
    private final IClipBoardServiceManager clipBoardServiceManager = new IClipBoardServiceManager() {
        @Override
        public void sendClipBoardMessage(ClipData clipData) {
            podClip = clipData;
        }

        @Override
        public void setBoardSyncClipListener(BoardSyncClipListener l) {
            clipListener = l;
        }
    };

    private final Runnable stats = new Runnable() {
        @Override
        public void run() {
            IStreamListener s = config.streamListener;
            if (s != null) {
                s.onStreamStats(new StreamStats((int) Math.max(0, SystemClock.uptimeMillis() - statsDue)));
            }
            statsDue = SystemClock.uptimeMillis() + 2000;
            main.postAtTime(this, statsDue);
        }
    };

    public void init(int serviceType, String logDir) {
        AcLog.d(TAG, "init " + serviceType);
    }

    public void resetToken(String token, String uid, String termId) {
        if (config != null) {
            config.token = token;
        }
    }

    public int getStatus() {
        return status;
    }

    public void rotate(int degree) {
    }

    public boolean isPlaying() {
        return status == 8;
    }

    public void play(CloudConfig config, IPlayerListener listener, Object extra) {
        stop(false);
        this.config = config;
        this.listener = listener;
        status = 4;
        int id = session;
        fileExchange = new FileExchange(config.podId);
        clarityService.profileId = config.videoStreamProfileId;
        screen = new TextView(config.container.getContext());
        screen.setText("Cloud phone\npod " + config.podId);
        screen.setTextColor(Color.WHITE);
        screen.setBackgroundColor(Color.BLACK);
        screen.setGravity(Gravity.CENTER);
        config.container.addView(screen, new ViewGroup.LayoutParams(-1, -1));
        main.post(() -> {
            if (id != session) {
                return;
            }
            status = 8;
            IStreamListener s = config.streamListener;
            if (s != null) {
                s.onStreamStarted();
                s.onFirstRemoteVideoFrame(config.userId);
            }
            listener.onPlaySuccess(config.podId, config.videoStreamProfileId);
            listener.onServiceInit();
            listener.onServiceInit(Collections.singletonMap("podId", config.podId));
            if (s != null) {
                s.onRotation(0);
            }
            listener.onNetworkQuality(1);
            statsDue = SystemClock.uptimeMillis();
            main.post(stats);
        });
    }

    public void resumePlay() {
        if (status == 16) {
            status = 8;
            IStreamListener s = config.streamListener;
            if (s != null) {
                main.post(s::onStreamResumed);
            }
            statsDue = SystemClock.uptimeMillis();
            main.post(stats);
        }
    }

    public void pause() {
        if (status == 8) {
            status = 16;
            main.removeCallbacks(stats);
            IStreamListener s = config.streamListener;
            if (s != null) {
                main.post(s::onStreamPaused);
            }
        }
    }

    /** Ends the session: the view leaves the container and the listener gets onPodExit(0). */
    public void stop(boolean release) {
        session++;
        main.removeCallbacks(stats);
        if (screen != null) {
            config.container.removeView(screen);
            screen = null;
        }
        IPlayerListener l = listener;
        if (l != null && status >= 4) {
            main.post(() -> l.onPodExit(0, "stopped by the client"));
        }
        listener = null;
        status = 2;
    }

    public void muteAudio(boolean mute) {
        audioMuted = mute;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void muteVideo(boolean mute) {
        videoMuted = mute;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public boolean isOpenMic() {
        return mic;
    }

    public int sendKeyEvent(int keyEvent) {
        return 0;
    }

    public int sendKeyEvent(int keyEvent, int channel) {
        return 0;
    }

    public String getDebugData() {
        return config == null ? "" : "podId=" + config.podId + ", status=" + status;
    }

    public PodControlService getPodControlService() {
        return podControlService;
    }

    public AppGroundSwitchManager getAppGroundSwitchManager() {
        return new AppGroundSwitchManager() { };
    }

    public void launchApp(String packageName) {
        AcLog.d(TAG, "launchApp " + packageName);
    }

    public void closeApp(String packageName) {
        AcLog.d(TAG, "closeApp " + packageName);
    }

    public void turnOnMic() {
        mic = true;
    }

    public void turnOffMic() {
        mic = false;
    }

    public void enableMic(boolean enable) {
        mic = enable;
    }

    public void enableAccelSensor(boolean enable) {
    }

    public void enableGyroscopeSensor(boolean enable) {
    }

    public void enableGravitySensor(boolean enable) {
    }

    public void enableOrientationSensor(boolean enable) {
    }

    public void enableMagneticSensor(boolean enable) {
    }

    public void enableVibrator(boolean enable) {
    }

    public void enableLocationService(boolean enable) {
    }

    public IClipBoardServiceManager getClipBoardServiceManager() {
        return clipBoardServiceManager;
    }

    public GamePadService getGamePadService() {
        return new GamePadService() { };
    }

    public ICommonDataChannel getCommonDataChannel() {
        return new ICommonDataChannel() { };
    }

    public IMessageChannel getMessageChannel() {
        return new IMessageChannel() { };
    }

    public FileExchange getFileExchange() {
        return fileExchange;
    }

    public StreamProfileManager getClarityService() {
        return clarityService;
    }

    public LocalInputManager getInputMethodManager() {
        return new LocalInputManager() { };
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public AudioService getAudioService() {
        return new AudioService() { };
    }

    public LocationService getLocationServiceImpl() {
        return new LocationService() { };
    }

    public MultiMediaStreamService getMultiMediaStreamService() {
        return new MultiMediaStreamService() { };
    }

    public VideoRenderModeManager getVideoRenderModeManager() {
        return new VideoRenderModeManager() { };
    }

    public TouchEventService getTouchEventService() {
        return new TouchEventService() { };
    }

    public void volumeUp() {
    }

    public void volumeDown() {
    }

    public void setInterceptTouchEvent(boolean intercept) {
        interceptTouch = intercept;
    }

    public boolean isInterceptTouch() {
        return interceptTouch;
    }
}
