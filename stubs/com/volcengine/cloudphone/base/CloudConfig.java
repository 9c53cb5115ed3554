// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.base;

import android.view.ViewGroup;

import com.volcengine.androidcloud.common.pod.PodInfo;
import com.volcengine.androidcloud.common.pod.Rotation;
import com.volcengine.cloudcore.common.mode.StreamType;
import com.volcengine.cloudphone.apiservice.LocationService;
import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener;

import org.json.JSONObject;

import java.util.Map;

/** What PhonePlayConfig hands to CloudManager.play. */
public class CloudConfig {
    public String userId, ak, sk, token, roundId, productId, appId, podId, configurationCode, userTag, locationStrategy;
    public boolean enableVibrator, enableAccSensor, enableGravitySensor, enableGyroscopeSensor, enableOrientationSensor,
            enableMagneticSensor, enableLocationService, enableLocalKeyboard, reset;
    public ViewGroup container;
    public Rotation rotation;
    public PodInfo podInfo;
    public IStreamListener streamListener;
    public int videoStreamProfileId, serviceType, autoRecycleTime, remoteWindowWidth, remoteWindowHeight, videoRenderMode;
    public JSONObject debugConfig;
    public Map<String, String> extra;
    public StreamType streamType;
    public LocationService.LocationInfo remoteLocationMock;
    public Map<String, VeDisplay> displays;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final CloudConfig c = new CloudConfig();

        public Builder userId(String v) { c.userId = v; return this; }
        public Builder enableVibrator(boolean v) { c.enableVibrator = v; return this; }
        public Builder enableAccSensor(boolean v) { c.enableAccSensor = v; return this; }
        public Builder enableGravitySensor(boolean v) { c.enableGravitySensor = v; return this; }
        public Builder enableGyroscopeSensor(boolean v) { c.enableGyroscopeSensor = v; return this; }
        public Builder enableOrientationSensor(boolean v) { c.enableOrientationSensor = v; return this; }
        public Builder enableMagneticSensor(boolean v) { c.enableMagneticSensor = v; return this; }
        public Builder enableLocationService(boolean v) { c.enableLocationService = v; return this; }
        public Builder container(ViewGroup v) { c.container = v; return this; }
        public Builder enableLocalKeyboard(boolean v) { c.enableLocalKeyboard = v; return this; }
        public Builder rotation(Rotation v) { c.rotation = v; return this; }
        public Builder podInfo(PodInfo v) { c.podInfo = v; return this; }
        public Builder streamListener(IStreamListener v) { c.streamListener = v; return this; }
        public Builder ak(String v) { c.ak = v; return this; }
        public Builder sk(String v) { c.sk = v; return this; }
        public Builder token(String v) { c.token = v; return this; }
        public Builder roundId(String v) { c.roundId = v; return this; }
        public Builder videoStreamProfileId(int v) { c.videoStreamProfileId = v; return this; }
        public Builder serviceType(int v) { c.serviceType = v; return this; }
        public Builder debugConfig(JSONObject v) { c.debugConfig = v; return this; }
        public Builder productId(String v) { c.productId = v; return this; }
        public Builder appId(String v) { c.appId = v; return this; }
        public Builder podId(String v) { c.podId = v; return this; }
        public Builder configurationCode(String v) { c.configurationCode = v; return this; }
        public Builder reset(boolean v) { c.reset = v; return this; }
        public Builder extra(Map<String, String> v) { c.extra = v; return this; }
        public Builder userTag(String v) { c.userTag = v; return this; }
        public Builder streamType(StreamType v) { c.streamType = v; return this; }
        public Builder locationStrategy(String v) { c.locationStrategy = v; return this; }
        public Builder remoteLocationMock(LocationService.LocationInfo v) { c.remoteLocationMock = v; return this; }
        public Builder displays(Map<String, VeDisplay> v) { c.displays = v; return this; }
        public Builder autoRecycleTime(int v) { c.autoRecycleTime = v; return this; }
        public Builder remoteWindowSize(int w, int h) { c.remoteWindowWidth = w; c.remoteWindowHeight = h; return this; }
        public Builder videoRenderMode(int v) { c.videoRenderMode = v; return this; }

        public CloudConfig build() {
            return c;
        }
    }
}
