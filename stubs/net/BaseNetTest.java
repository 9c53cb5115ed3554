// Stand-in for the cloud-phone SDK's network test base (not served by any registry): only what src/main/java calls.
package net;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One network test. run() fills a result map through runTests and hands it to the listener.
 * serverInfo is the service info given; localInfo holds this machine's "local_ip".
 */
public abstract class BaseNetTest implements Runnable {

    public interface ResultListener {
        void onResult(String name, Map<String, String> results);
    }

    public final Context context;
    public final Map<String, String> configs;
    public final Map<String, String> serverInfo;
    public final Map<String, String> localInfo = new HashMap<>();
    public final ResultListener callBack;
    public final int timeoutSeconds;
    public volatile boolean cancelled;

    public BaseNetTest(Context context, Map<String, String> configs, Map<String, String> serviceInfos,
                       ResultListener callBack, int timeoutSeconds) {
        this.context = context;
        this.configs = configs;
        this.serverInfo = serviceInfos;
        this.callBack = callBack;
        this.timeoutSeconds = timeoutSeconds;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (a instanceof Inet4Address && !a.isLoopbackAddress() && !localInfo.containsKey("local_ip")) {
                        localInfo.put("local_ip", a.getHostAddress());
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public abstract void runTests(Map<String, String> results) throws InterruptedException;

    public abstract String getName();

    public void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        Map<String, String> results = new ConcurrentHashMap<>();
        try {
            runTests(results);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!cancelled) {
            callBack.onResult(getName(), results);
        }
    }
}
