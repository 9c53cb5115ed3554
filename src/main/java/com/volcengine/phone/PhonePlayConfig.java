/*
 * Collects cloud-phone session settings through a fluent Builder, checks them in build(), and
 * later converts them into a CloudConfig. Setters mostly just store values, though a few reject
 * bad input at once. build() checks the display setup and the required credentials, then wraps the
 * builder itself in a PhonePlayConfig. getCloudConfig() copies the builder's fields into a
 * CloudConfig.Builder on its first call and caches the result, so the builder's values are read at
 * that first call, not at build() time.
 */
package com.volcengine.phone;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.volcengine.androidcloud.common.log.AcLog;
import com.volcengine.androidcloud.common.pod.PodInfo;
import com.volcengine.androidcloud.common.pod.Rotation;
import com.volcengine.cloudcore.common.mode.StreamType;
import com.volcengine.cloudphone.apiservice.LocationService;
import com.volcengine.cloudphone.apiservice.outinterface.IStreamListener;
import com.volcengine.cloudphone.base.CloudConfig;
import com.volcengine.cloudphone.base.VeDisplay;

import java.security.InvalidParameterException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable from outside: the only constructor is private, so instances come only from
 * Builder.build(), after its checks have passed.
 */
public class PhonePlayConfig {

    /**
     * The same Builder object that build() was called on, held by reference rather than copied;
     * getCloudConfig() reads its fields when it runs.
     */
    private final Builder mBuilder;
    /**
     * Null until the first getCloudConfig() call, then reused for every later call.
     */
    private CloudConfig mCloudConfig;

    private PhonePlayConfig(Builder builder) {
        this.mBuilder = builder;
    }

    /**
     * Builds the CloudConfig once and returns that same instance afterwards, so builder changes
     * made after the first call have no effect on it.
     */
    CloudConfig getCloudConfig() {
        if (mCloudConfig == null) {
            CloudConfig.Builder builder = new CloudConfig.Builder();
            builder.userId(mBuilder.userId);
            builder.enableVibrator(mBuilder.enableVibrator);
            builder.enableAccSensor(mBuilder.enableAcceleratorMeterSensor);
            builder.enableGravitySensor(mBuilder.enableGravitySensor);
            builder.enableGyroscopeSensor(mBuilder.enableGyroscopeSensor);
            builder.enableOrientationSensor(mBuilder.enableOrientationSensor);
            builder.enableMagneticSensor(mBuilder.enableMagneticSensor);
            builder.enableLocationService(mBuilder.enableLocationService);
            builder.container(mBuilder.container);
            builder.enableLocalKeyboard(mBuilder.enableLocalKeyboard);
            builder.rotation(mBuilder.rotation);
            builder.podInfo(mBuilder.podInfo);
            builder.streamListener(mBuilder.mStreamListener);
            builder.ak(mBuilder.ak);
            builder.sk(mBuilder.sk);
            builder.token(mBuilder.token);
            builder.roundId(mBuilder.roundId);
            builder.videoStreamProfileId(mBuilder.videoStreamProfile);
            // A fixed value set for every config here; no Builder setter can change it.
            builder.serviceType(2);
            builder.debugConfig(mBuilder.debugConfig);
            builder.productId(mBuilder.productId);
            builder.appId(mBuilder.phoneAppId);
            builder.podId(mBuilder.podId);
            builder.configurationCode(mBuilder.configurationCode);
            builder.reset(mBuilder.reset);
            builder.extra(mBuilder.extra);
            builder.userTag(mBuilder.userTag);
            builder.streamType(mBuilder.streamType);
            builder.locationStrategy(mBuilder.locationStrategy);
            builder.remoteLocationMock(mBuilder.remoteLocationMock);
            builder.displays(mBuilder.displays);
            builder.autoRecycleTime(mBuilder.autoRecycleTime);
            // Both sizes stay -1 unless remoteWindowSize() was called, because the Builder only
            // accepts non-negative values.
            builder.remoteWindowSize(mBuilder.remoteWindowWidth, mBuilder.remoteWindowHeight);
            builder.videoRenderMode(mBuilder.videoRenderMode);
            mCloudConfig = builder.build();
        }
        return mCloudConfig;
    }

    public static final class Builder {

        // 注册用户id
        private String userId;
        /**
         * The only feature flag that defaults to on; every sensor, the location service and the
         * local keyboard default to off.
         */
        private boolean enableVibrator = true;
        // 是否开启加速度传感器
        private boolean enableAcceleratorMeterSensor = false;
        // 是否开启陀螺仪传感器
        private boolean enableGyroscopeSensor = false;
        // 是否开启重力传感器
        private boolean enableGravitySensor = false;
        // 是否开启方向传感器
        private boolean enableOrientationSensor = false;
        // 是否开启磁场传感器
        private boolean enableMagneticSensor = false;
        // 是否开启地理位置服务
        private boolean enableLocationService = false;
        // 渲染显示容器
        private ViewGroup container;
        // 是否使用本地软键盘
        private boolean enableLocalKeyboard = false;
        // 渲染旋转角度
        private Rotation rotation = Rotation.AUTO_ROTATION;
        // pod信息
        private PodInfo podInfo;
        // 在视频流过程中的回调监听
        private IStreamListener mStreamListener;
        // 鉴权参数
        private String ak;
        // 鉴权参数
        private String sk;
        // 鉴权参数
        private String token;
        // 本次请求的标识
        private String roundId;

        /**
         * Defaults to false when reset() is never called.
         */
        private boolean reset;
        // 画面流档位
        private int videoStreamProfile = -1;
        // 云手机应用id
        private String phoneAppId = "";
        /**
         * Unlike the fields that default to null, these ids and the user tag default to empty
         * strings, so unset values reach CloudConfig as "" rather than null.
         */
        private String podId = "";
        private String configurationCode = "";
        /**
         * Starts as an empty map, but extra(null) replaces it with null, because that setter does
         * no check.
         */
        private Map<String, String> extra = new HashMap<>();
        private String userTag = "";
        // 调试配置
        private JSONObject debugConfig;
        private String productId = "";
        /**
         * These three default to null and are passed on unchanged if never set.
         */
        private String locationStrategy;
        private LocationService.LocationInfo remoteLocationMock;
        private Map<String, VeDisplay> displays;
        /**
         * Passed through as 0 unless autoRecycleTime() sets another value; no range check is made.
         */
        private int autoRecycleTime = 0;
        /**
         * Defaults to BOTH and can never become null, because streamType() rejects null.
         */
        private StreamType streamType = StreamType.BOTH;
        /**
         * -1 marks an unset size; once remoteWindowSize() succeeds it cannot return to -1, because
         * negatives are refused.
         */
        private int remoteWindowWidth = -1;
        private int remoteWindowHeight = -1;
        /**
         * Must stay within 0 to 2; videoRenderMode() enforces the range.
         */
        private int videoRenderMode = 0;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder streamListener(IStreamListener streamListener) {
            mStreamListener = streamListener;
            return this;
        }

        public Builder enableLocalKeyboard(boolean enable) {
            this.enableLocalKeyboard = enable;
            return this;
        }

        public Builder enableVibrator(boolean enable) {
            this.enableVibrator = enable;
            return this;
        }

        public Builder enableAccSensor(boolean enable) {
            this.enableAcceleratorMeterSensor = enable;
            return this;
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder enableGyroscopeSensor(boolean enable) {
            this.enableGyroscopeSensor = enable;
            return this;
        }

        public Builder enableGravitySensor(boolean enable) {
            this.enableGravitySensor = enable;
            return this;
        }

        public Builder enableOrientationSensor(boolean enable) {
            this.enableOrientationSensor = enable;
            return this;
        }

        public Builder enableMagneticSensor(boolean enable) {
            this.enableMagneticSensor = enable;
            return this;
        }

        public Builder enableLocationService(boolean enable) {
            this.enableLocationService = enable;
            return this;
        }

        public Builder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder podInfo(PodInfo info) {
            this.podInfo = info;
            return this;
        }

        public Builder ak(String ak) {
            this.ak = ak;
            return this;
        }

        public Builder sk(String sk) {
            this.sk = sk;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder roundId(String roundId) {
            this.roundId = roundId;
            return this;
        }

        public Builder appId(String appId) {
            this.phoneAppId = appId;
            return this;
        }

        /**
         * On malformed JSON the stack trace is printed and debugConfig keeps its previous value;
         * build() later replaces a null value with an empty JSONObject.
         */
        public Builder debugConfig(String json) {
            try {
                this.debugConfig = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }
        /**
         * 设置码率档位，-1（默认）会保持云手机实例的基础参数
         * */
        public Builder videoStreamProfileId(int videoStreamProfile) {
            // Stored as given; -1 is the default and no other value is checked.
            this.videoStreamProfile = videoStreamProfile;
            return this;
        }

        public Builder podId(String podId) {
            this.podId = podId;
            return this;
        }

        public Builder configurationCode(String configurationCode) {
            this.configurationCode = configurationCode;
            return this;
        }

        public Builder reset(boolean reset) {
            this.reset = reset;
            return this;
        }

        public Builder userTag(String userTag) {
            this.userTag = userTag;
            return this;
        }

        public Builder extra(Map<String, String> extra) {
            // Stores the caller's map by reference, so later changes to that map show up in the
            // config.
            this.extra = extra;
            return this;
        }

        public Builder rotation(Rotation rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder locationStrategy(String locationStrategy) {
            this.locationStrategy = locationStrategy;
            return this;
        }

        public Builder remoteLocationMock(LocationService.LocationInfo info) {
            this.remoteLocationMock = info;
            return this;
        }

        /**
         * 用于多窗口，设置view的list，用于做多窗口渲染.
         * 多Display模式下，必须有一个Display属性mainScreen设置为true，其后的Display会被设置为false
         * */
        public Builder displayList(Map<String, VeDisplay> displays) {
            // Stores the caller's map by reference; build() then changes the mainScreen flag on
            // the VeDisplay objects inside it.
            this.displays = displays;
            return this;
        }

        /**
         * 配置自动回收的时间。默认为0。
         * */
        public Builder autoRecycleTime(int autoRecycleTime) {
            this.autoRecycleTime = autoRecycleTime;
            return this;
        }
        /**
         * 控制拉流
         **/
        public Builder streamType(StreamType type) {
            Objects.requireNonNull(type, "streamType is not allowed to be null");
            this.streamType = type;
            return this;
        }
        /**
         * 设置远端窗口的宽高。
         * @param width 宽度，不能小于 0。
         * @param height 高度，不能小于 0。
         */
        public Builder remoteWindowSize(int width, int height) {
            // Zero is accepted: (0, 0) passes, while (-1, 720) throws before either field changes.
            if (width < 0 || height < 0) {
                throw new InvalidParameterException("width " + width + " and height " + height + " should not be less than 0");
            }
            this.remoteWindowWidth = width;
            this.remoteWindowHeight = height;
            return this;
        }

        public Builder videoRenderMode(int renderMode) {
            // Only 0, 1 and 2 pass; for example 3 or -1 throws and the current mode stays.
            if (renderMode < 0 || renderMode > 2) {
                throw new InvalidParameterException("renderMode " + renderMode + " is invalid");
            }
            this.videoRenderMode = renderMode;
            return this;
        }

        /**
         * Runs its checks in order and throws on the first failure: display setup, then the
         * ak/sk/token null checks, then a non-empty userId and productId.
         */
        public PhonePlayConfig build() {
            // A null or empty displays map with a null container fails; either one alone is enough
            // to continue.
            if ((displays == null || displays.isEmpty()) && container == null) {
                throw new InvalidParameterException("displays and container can not both be null.");
            }
            // True whenever at least one display is given; the container then only triggers a
            // warning and build continues.
            boolean singleGl = displays != null && !displays.isEmpty();
            if (singleGl) {
                if (container != null) {
                    AcLog.w("VePhoneEngine", "parameter container will be ignored.");
                }
                Collection<VeDisplay> displays = this.displays.values();
                Iterator<VeDisplay> iterator = displays.iterator();
                // A lone display is made the main screen whatever its own setting was.
                if (displays.size() == 1) {
                    VeDisplay display = iterator.next();
                    display.setMainScreen(true);
                } else {
                    // 第一个主屏之后的Display都不作为主屏
                    boolean hasMainDisplay = false;
                    // Walks the map's values in its iteration order. With three displays where
                    // only the second is main, the first keeps false, the second sets
                    // hasMainDisplay, and the third is forced to false; any display after the
                    // first main one loses its main flag.
                    while (iterator.hasNext()) {
                        VeDisplay display = iterator.next();
                        if (hasMainDisplay) {
                            display.setMainScreen(false);
                        } else {
                            hasMainDisplay = display.isMainScreen();
                        }
                    }
                    // If no display was marked main, build fails, even though the earlier displays
                    // were left untouched.
                    if (!hasMainDisplay) {
                        throw new InvalidParameterException("must specify a main screen of VeDisplays, @see VeDisplay.Builder.mainScreen");
                    }
                }
            }
            // These three only reject null, with a NullPointerException, so empty strings pass;
            // userId and productId below must also be non-empty and throw
            // InvalidParameterException.
            Objects.requireNonNull(ak, "ak required.");
            Objects.requireNonNull(sk, "sk required.");
            Objects.requireNonNull(token, "token required.");
            if (TextUtils.isEmpty(userId)) {
                throw new InvalidParameterException("userId required.");
            }
            if (TextUtils.isEmpty(productId)) {
                throw new InvalidParameterException("current service type is phoneService, productId is empty");
            }
            // Ensures CloudConfig always receives a JSONObject, empty when debugConfig() was never
            // called or given bad JSON.
            if (debugConfig == null) {
                debugConfig = new JSONObject();
            }
            // Hands over this builder itself rather than a snapshot, so setters called after
            // build() still affect the config until getCloudConfig() first runs.
            return new PhonePlayConfig(this);
        }
    }
}
