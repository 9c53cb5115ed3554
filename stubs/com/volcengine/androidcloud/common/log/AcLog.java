// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.androidcloud.common.log;

import android.util.Log;

/** Logs to android.util.Log, or to the logger set with setLogger. */
public class AcLog {

    public interface ILogger {
        void log(int priority, String tag, String msg);
    }

    private static ILogger logger;

    public static void setDebug(boolean debug) {
    }

    public static void setCreateLocalLog(boolean create) {
    }

    public static void setLogger(ILogger l) {
        logger = l;
    }

    private static void log(int priority, String tag, String msg) {
        if (logger != null) {
            logger.log(priority, tag, msg);
        } else {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        log(Log.ERROR, tag, msg + "\n" + Log.getStackTraceString(t));
    }
}
