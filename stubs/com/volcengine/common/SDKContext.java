// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.volcengine.androidcloud.common.log.AcLog;
import com.volcengine.common.innerapi.ConfigService;
import com.volcengine.common.innerapi.DownloadService;
import com.volcengine.common.innerapi.HttpService;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cert.CaAwareHttpService;
import download.DownloadServiceImpl;

/** The SDK's shared services. init(context) is done by InitHelper. */
public class SDKContext {

    public static class PluginService {
        /** The plugins ship inside the app here, so a class "loads" by being made. */
        public Object loadClass(Class<?> cls) {
            try {
                return cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Events are written to the log. */
    public static class MonitorService {
        public void reportOnlyEvent(String event) {
            AcLog.d("Monitor", event);
        }

        public void reportCategory(String event, Map<String, ?> data) {
            AcLog.d("Monitor", event + " " + data);
        }

        public void reportError(String event, int code, String msg, int originCode, String originMsg, String level) {
            AcLog.e("Monitor", event + " " + code + " " + msg + " " + originCode + " " + originMsg + " " + level);
        }
    }

    public static class ExecutorsService {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ExecutorService io = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "ve-io");
            t.setDaemon(true);
            return t;
        });

        public void executeMain(Runnable r) {
            main.post(r);
        }

        public ExecutorService getIOExecutor() {
            return io;
        }
    }

    private static Context context;
    private static final PluginService pluginService = new PluginService();
    private static final MonitorService monitorService = new MonitorService();
    private static final ExecutorsService executorsService = new ExecutorsService();
    private static final ConfigService configService = new ConfigService();
    private static final HttpService httpService = new CaAwareHttpService();
    private static DownloadService downloadService;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Throws when init() (through VePhoneEngine.init) has not run. */
    public static void checkInitState() {
        if (context == null) {
            throw new IllegalStateException("VePhoneEngine.init(context) must be called first");
        }
    }

    /** A random id kept in the app's preferences. */
    public static String getDid() {
        SharedPreferences sp = context.getSharedPreferences("ve_sdk", Context.MODE_PRIVATE);
        String did = sp.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            sp.edit().putString("did", did).apply();
        }
        return did;
    }

    public static void setDebug(boolean debug) {
    }

    public static PluginService getPluginService() {
        return pluginService;
    }

    public static MonitorService getMonitorService() {
        return monitorService;
    }

    public static ExecutorsService getExecutorsService() {
        return executorsService;
    }

    public static ConfigService getConfigService() {
        return configService;
    }

    public static HttpService getHttpService() {
        return httpService;
    }

    public static synchronized DownloadService getDownloadService() {
        if (downloadService == null) {
            downloadService = new DownloadServiceImpl();
        }
        return downloadService;
    }
}
