/*
 * Singleton facade for a cloud phone session that loads its core manager only after an
 * asynchronous plugin init, then forwards playback, input, sensor and service lookups to it. init
 * creates the InitHelper once, and its success callback runs onInitSucceed, which loads the
 * manager, initializes it and notifies the queued status listeners. Until the manager is set,
 * forwarding methods do nothing, and getters return null, -1, false or an empty string, while
 * getStatus returns IDLE. start either plays at once or registers a start callback on the
 * InitHelper so that play happens when preparation finishes.
 */
package com.volcengine.phone;

import android.content.Context;

import com.volcengine.androidcloud.common.log.AcLog;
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
import com.volcengine.cloudphone.apiservice.outinterface.ICloudCoreManagerStatusListener;
import com.volcengine.cloudphone.apiservice.outinterface.IPlayerListener;
import com.volcengine.cloudphone.apiservice.outinterface.InitListener;
import com.volcengine.cloudphone.gamepad.GamePadService;
import com.volcengine.common.InitHelper;
import com.volcengine.common.SDKContext;
import com.volcengine.common.innerapi.CloudManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VePhoneEngine {

    /**
     * Log tag, also used by the anonymous callbacks inside init and start.
     */
    static final String TAG = "VePhoneEngine";

    /**
     * Core manager loaded through the plugin service; null until onInitSucceed runs, and each
     * method here that uses it checks it for null first.
     */
    private CloudManager mImpl;

    /**
     * Listeners added before the manager exists; onInitSucceed notifies them and then clears the
     * list.
     */
    private final List<ICloudCoreManagerStatusListener> mCloudCoreManagerStatusListeners = new ArrayList<>();

    /**
     * Passed to InitHelper in init; nothing in this class changes it, so it stays false.
     */
    private Boolean mSupportMultiProcess = false;

    /**
     * Created by the first init call; its being non-null is what makes later init calls return
     * early.
     */
    private InitHelper mInitHelper;
    /**
     * Value getStatus reports while no core manager has been loaded.
     */
    public static final int IDLE = 1;

    /**
     * Holder idiom: InstanceHolder is initialized on the first call only, so every caller gets the
     * same engine.
     */
    public static VePhoneEngine getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only the first call has any effect; a later call with a different context returns without
     * using it. initFail only logs, so after a failure mImpl stays null and the engine keeps
     * answering with its not-initialized defaults.
     */
    public void init(Context context) {
        if (mInitHelper != null) {
            return;
        }
        mInitHelper = new InitHelper(context, 2, BuildConfig.PLUGIN_CONFIG_VERSION,
                BuildConfig.SDK_VERSION, mSupportMultiProcess, new InitListener() {
            @Override
            public void initSuccess() {
                AcLog.d(TAG, "download success");
                onInitSucceed();
            }

            @Override
            public void initFail(int error, String msg) {
                AcLog.d(TAG, "first download fail");
            }
        });
    }

    /**
     * The guard means a repeated success callback neither reloads the manager nor notifies
     * listeners a second time.
     */
    private void onInitSucceed() {
        if (mImpl != null) {
            return;
        }
        // 成功后，通过插件服务加载 CloudManager
        CloudManager manager = (CloudManager) SDKContext.getPluginService().loadClass(CloudManager.class);
        // 初始化
        initCoreManager(manager);

        // 通知监听者初始化完成
        for (ICloudCoreManagerStatusListener listener : mCloudCoreManagerStatusListeners) {
            // Runs after initCoreManager has set mImpl, so listeners can already use the engine's
            // getters here.
            listener.onInitialed();
        }
        // 通知回调后，清空数据
        mCloudCoreManagerStatusListeners.clear();
    }

    /**
     * mImpl is assigned before mImpl.init is called, so the engine counts as initialized from this
     * point; the 2 and the log name are passed through as given, then the success event is
     * reported.
     */
    private void initCoreManager(CloudManager cloudManager) {
        mImpl = cloudManager;

        AcLog.d(TAG, "init success");

        mImpl.init(2, "veSdkLog");
        SDKContext.getMonitorService().reportOnlyEvent("event_initSuccess");
    }

    /**
     * Does nothing before init completes; the token is not kept for later.
     */
    public void resetToken(String token, String uid, String termId) {
        if (mImpl != null) {
            mImpl.resetToken(token, uid, termId);
        }
    }

    /**
     * 获得状态
     *
     * @return 未初始化时返回 {@link #IDLE}
     */
    public int getStatus() {
        // Example: before onInitSucceed this returns 1 (IDLE); afterwards it returns whatever the
        // manager reports.
        return mImpl == null ? IDLE : mImpl.getStatus();
    }

    /**
     * 获得设备ID
     */
    public String getDeviceId() {
        // Read from SDKContext, so it does not depend on the core manager being loaded.
        return SDKContext.getDid();
    }

    public void rotate(int degree) {
        if (mImpl != null) {
            mImpl.rotate(degree);
        }
    }

    public boolean isPlaying() {
        return mImpl != null && mImpl.isPlaying();
    }

    /**
     * checkInitState runs first, and phonePlayConfig and its cloud config must be non-null because
     * the app id is read for the report. If mManager is missing, mInitHelper is dereferenced, so
     * init must have been called before start. The manager's play gets null as its third argument
     * on both paths.
     */
    public void start(PhonePlayConfig phonePlayConfig, IPlayerListener listener) {
        SDKContext.checkInitState();
        SDKContext.getMonitorService().reportCategory("event_startByUser",
                Collections.singletonMap("appId", phonePlayConfig.getCloudConfig().getAppId()));
        if (mImpl != null) {
            AcLog.d(TAG, "phone play");
            mImpl.play(phonePlayConfig.getCloudConfig(), listener, null);
        } else {
            mInitHelper.setPlayListener(new InitHelper.StartCallBack() {
                // Captured when the callback object is built inside start, so initDelayTime is the
                // wait until preparation; for example, built at 1000 ms and fired at 1350 ms gives
                // 350.
                final long startTime = System.currentTimeMillis();
                @Override
                public void onPrepareStart() {
                    AcLog.d(TAG, "phone play");
                    long initDelayTime = System.currentTimeMillis() - startTime;
                    SDKContext.getMonitorService().reportCategory("event_startDelay",
                            Collections.singletonMap("initDelayTime", initDelayTime));
                    // Checked again because preparation can finish while mImpl is still null; in
                    // that case only an error is logged and the listener gets no call.
                    if (mImpl != null) {
                        mImpl.play(phonePlayConfig.getCloudConfig(), listener, null);
                    } else {
                        AcLog.e(TAG, "mImpl is empty");
                    }
                }

                @Override
                public void onFail(int errorCode, String errorExt) {
                    // Both the error report and listener.onError are posted to the main thread
                    // through the executor service.
                    SDKContext.getExecutorsService().executeMain(()-> {
                        SDKContext.getMonitorService().reportError("event_initFail",
                                errorCode, errorExt, -1, "", "error");
                        listener.onError(errorCode, errorExt);
                    });
                }
            });
            // 初始化失败时重试
            if (mInitHelper.getInitStatus() == 2) {
                // The callback is set before retryInit, so it is already in place when the retried
                // init reports back.
                mInitHelper.retryInit();
            }
        }
    }

    public void resume() {
        if (mImpl != null) {
            mImpl.resumePlay();
        }
    }

    public void pause() {
        if (mImpl != null) {
            mImpl.pause();
        }
    }

    /**
     * The pending start callback is cleared first, so a start still waiting on init does not begin
     * playing after stop; then the manager is stopped with true.
     */
    public void stop() {
        if (mInitHelper != null) {
            mInitHelper.clearPlayerListener();
        }
        if (mImpl != null) {
            mImpl.stop(true);
        }
    }

    public void muteAudio(boolean muteAudio) {
        if (mImpl != null) {
            mImpl.muteAudio(muteAudio);
        }
    }

    public boolean isAudioMuted() {
        return mImpl != null && mImpl.isAudioMuted();
    }

    public void muteVideo(boolean muteVideo) {
        if (mImpl != null) {
            mImpl.muteVideo(muteVideo);
        }
    }

    public boolean isVideoMuted() {
        return mImpl != null && mImpl.isVideoMuted();
    }

    public boolean isOpenMic() {
        return mImpl != null && mImpl.isOpenMic();
    }

    /**
     * 发送Android虚拟按键事件
     *
     * @param keyEvent 按键事件
     */
    public int sendKeyEvent(int keyEvent) {
        // -1 signals that the manager is not loaded; otherwise the manager's own result is
        // returned.
        return mImpl == null ? -1 : mImpl.sendKeyEvent(keyEvent);
    }

    /**
     * 通过指定通道发送Android虚拟按键事件
     *
     * @param keyEvent 按键事件
     * @param channel  通道编号
     */
    public int sendKeyEvent(int keyEvent, int channel) {
        // Same as the single-argument form, with the given channel passed through.
        return mImpl == null ? -1 : mImpl.sendKeyEvent(keyEvent, channel);
    }

    public String getDebugData(){
        // Empty string before init rather than null.
        return mImpl  == null ? "" :mImpl.getDebugData();
    }

    /**
     * 获得云手机实例控制服务类
     */
    public PodControlService getPodControlService() {
        // Like the other service getters, returns null before init, so callers must check the
        // result.
        return mImpl  == null ? null :mImpl.getPodControlService();
    }

    /**
     * 获得云手机应用前后台切换服务类
     */
    public AppGroundSwitchManager getAppGroundSwitchManager() {
        // Null before init.
        return mImpl  == null ? null :mImpl.getAppGroundSwitchManager();
    }

    /**
     * 启动应用
     *
     * @param packageName 包名
     */
    public void launchApp(String packageName) {
        // Ignored before init; the request is not queued.
        if (mImpl != null) {
            mImpl.launchApp(packageName);
        }
    }

    /**
     * 关闭应用
     *
     * @param packageName 包名
     */
    public void closeApp(String packageName) {
        if (mImpl != null) {
            mImpl.closeApp(packageName);
        }
    }

    /**
     * 开启虚拟麦克风
     * 可以使用 ｛isOpenMic()｝ 查询是否已经开启麦克风
     */
    @Deprecated
    public void turnOnMic() {
        // Replaced by enableMic; this forwards to the older manager call.
        if (mImpl != null) {
            mImpl.turnOnMic();
        }
    }

    /**
     * 关闭虚拟麦克风
     */
    @Deprecated
    public void turnOffMic() {
        if (mImpl != null) {
            mImpl.turnOffMic();
        }
    }

    /**
     * 开启/关闭 虚拟麦克风
     */
    public void enableMic(boolean enable) {
        if (mImpl != null) {
            mImpl.enableMic(enable);
        }
    }
    /**
     * 查询虚拟麦克风是否开启
     */
    public boolean isEnableMic() {
        // Queries the same manager method as isOpenMic.
        return (mImpl != null && mImpl.isOpenMic());
    }

    /*
     * 开启加速度检测
     */
    public void enableAccelSensor(boolean enable) {
        if (mImpl != null) {
            mImpl.enableAccelSensor(enable);
        }
    }

    /*
     * 开启陀螺仪检测
     */
    public void enableGyroscopeSensor(boolean enable) {
        if (mImpl != null) {
            mImpl.enableGyroscopeSensor(enable);
        }
    }
    /**
     * 开启重力传感器
     */
    public void enableGravitySensor(boolean isOpen) {
        if (mImpl != null) {
            mImpl.enableGravitySensor(isOpen);
        }
    }

    /**
     * 开启Orientation传感器
     */
    public void enableOrientationSensor(boolean isOpen) {
        if (mImpl != null) {
            mImpl.enableOrientationSensor(isOpen);
        }
    }
    /**
     * 开启/关闭 磁力计
     */
    public void enableMagneticSensor(boolean isOpen) {
        if (mImpl != null) {
            mImpl.enableMagneticSensor(isOpen);
        }
    }

    /**
     * Ignored before init, like the sensor switches above.
     */
    public void enableVibrator(boolean isOpen) {
        if (mImpl != null) {
            mImpl.enableVibrator(isOpen);
        }
    }

    /**
     * Only switches the service on the manager; getLocationService returns the service object.
     */
    public void enableLocationService(boolean isOpen) {
        if (mImpl != null) {
            mImpl.enableLocationService(isOpen);
        }
    }

    public IClipBoardServiceManager getClipBoardServiceManager() {
        return mImpl  == null ? null : mImpl.getClipBoardServiceManager();
    }

    public GamePadService getGamePadService() {
        return mImpl  == null ? null :mImpl.getGamePadService();
    }

    public ICommonDataChannel getCommonDataChannel() {
        return mImpl  == null ? null : mImpl.getCommonDataChannel();
    }

    public IMessageChannel getMessageChannel() {
        return mImpl  == null ? null : mImpl.getMessageChannel();
    }

    public FileExchange getFileExchange() {
        return mImpl  == null ? null : mImpl.getFileExchange();
    }

    public StreamProfileManager getClarityService() {
        return mImpl  == null ? null : mImpl.getClarityService();
    }

    /**
     * 获得输入法服务
     *
     * @return 输入法服务
     */
    public LocalInputManager getLocalInputManager() {
        // Forwards to the manager's getInputMethodManager under a different name.
        return mImpl  == null ? null : mImpl.getInputMethodManager();
    }

    /**
     * cloudManager状态监听回调，当CloudManager初始化完成后回调
     * 当依赖CloudManager初始化或者获取SDKContext数据时，可通过本方法
     *
     * @param listener Cloud初始化监听
     */
    public void addCloudCoreManagerListener(ICloudCoreManagerStatusListener listener) {
        // Calls back at once when the manager is already loaded, so a listener added late still
        // gets onInitialed; otherwise it waits in the list.
        if (mImpl != null) {
            // 已经初始化完成
            listener.onInitialed();
        }else {
            mCloudCoreManagerStatusListeners.add(listener);
        }
    }

    public void removeCloudCoreManagerListener(ICloudCoreManagerStatusListener listener) {
        // Only affects listeners still waiting; after init the list has been cleared, so removal
        // finds nothing.
        mCloudCoreManagerStatusListeners.remove(listener);
    }

    /**
     * 获得摄像头服务类
     */
    public CameraManager getCameraManager() {
        return mImpl  == null ? null : mImpl.getCameraManager();
    }

    /**
     * 获得音频服务类
     */
    public AudioService getAudioService() {
        return mImpl  == null ? null : mImpl.getAudioService();
    }

    /**
     * 获得定位服务类
     */
    public LocationService getLocationService() {
        // Forwards to the manager's getLocationServiceImpl.
        return mImpl  == null ? null : mImpl.getLocationServiceImpl();
    }

    /**
     * 获得多路流服务类
     */
    public MultiMediaStreamService getMultiMediaStreamService() {
        return mImpl  == null ? null : mImpl.getMultiMediaStreamService();
    }

    /**
     * 获得视频渲染模式服务类
     */
    public VideoRenderModeManager getVideoRenderModeManager() {
        return mImpl  == null ? null : mImpl.getVideoRenderModeManager();
    }

    public TouchEventService getTouchEventService() {
        return mImpl  == null ? null : mImpl.getTouchEventService();
    }

    public void volumeUp() {
        if (mImpl != null) {
            mImpl.volumeUp();
        }
    }

    public void volumeDown() {
        if (mImpl != null) {
            mImpl.volumeDown();
        }
    }

    /**
     * Sets the debug flag in both SDKContext and AcLog; static, so it can be called before
     * getInstance or init.
     */
    public static void setDebug(boolean debug) {
        SDKContext.setDebug(debug);
        AcLog.setDebug(debug);
    }

    public static void setCreateLocalLog(boolean debug) {
        // Static, so it can be set before init.
        AcLog.setCreateLocalLog(debug);
    }

    public static void setLogger(AcLog.ILogger logger) {
        AcLog.setLogger(logger);
    }

    /**
     * Ignored before init; isInterceptTouch then reports false.
     */
    public void setInterceptTouchEvent(boolean intercept) {
        if (mImpl != null) {
            mImpl.setInterceptTouchEvent(intercept);
        }
    }

    public boolean isInterceptTouch() {
        return mImpl != null && mImpl.isInterceptTouch();
    }

    private static class InstanceHolder {
        static VePhoneEngine instance = new VePhoneEngine();
    }

    /**
     * Compile-time constant from BuildConfig, available without init.
     */
    public static String getBuildTime() {
        return BuildConfig.BUILD_TIME;
    }

    /**
     * Same version string that init passes to InitHelper.
     */
    public static String getSDKVersion() {
        return BuildConfig.SDK_VERSION;
    }
}
