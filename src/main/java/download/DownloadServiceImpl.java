/*
 * Starts, cancels and reports downloads through one DownloadController and routes its events back
 * to the caller that started each download. downloadFile reads optional host IPs from the
 * download_config settings, registers the caller's callback under the url, fileName and savePath
 * triple, points the controller's shared success, failure and progress hooks at a lookup in that
 * map, and then starts the request. cancel removes one matching task from the controller's
 * dispatcher. cancelAll stops the dispatcher's worker and empties its task list.
 */
package download;

import android.text.TextUtils;

import com.bytedance.downloader.core.DownloadDispatcher;
import com.bytedance.downloader.core.DownloadRequest;
import com.bytedance.downloader.core.DownloadResponse;
import com.volcengine.androidcloud.common.log.AcLog;
import com.volcengine.common.SDKContext;
import com.volcengine.common.innerapi.DownloadService;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.BiCallback;
import app.TriCallback;

import download.dispatch.TaskDispatcher;

import org.json.JSONObject;

/**
 * The controller's shared callbacks hand each download's events to the callback of the caller
 * that started it (by url, fileName and savePath).
 */
public class DownloadServiceImpl implements DownloadService {

    public final DownloadController manager;
    /**
     * Keyed by a list of url, fileName and savePath. List equality compares elements, so a fresh
     * list built from a response finds the entry. ConcurrentHashMap rejects a null callback, and
     * the shown code only adds or replaces entries.
     */
    private final Map<List<String>, Callback> callbacks = new ConcurrentHashMap<>();

    public DownloadServiceImpl() {
        manager = new DownloadController();
    }

    @Override
    public void downloadFile(String url, String fileName, String savePath, String md5, Callback callback) {
        List<String> innerIpList = new ArrayList<>();
        try {
            String host = URI.create(url).getHost();
            JSONObject configData = SDKContext.getConfigService().getConfigJson("download_config");
            JSONObject rawData = configData.optJSONObject("ip_map");
            if (rawData != null && !TextUtils.isEmpty(host)) {
                String ipData = rawData.optString(host);
                if (!TextUtils.isEmpty(ipData))
                    Collections.addAll(innerIpList, ipData.split(";"));
            }
        } catch (Exception e) {
            // Any failure while reading the config, such as a malformed url or a missing config
            // object, is only logged, and the download proceeds with whatever IPs were gathered.
            e.printStackTrace();
        }
        DownloadRequest request = new DownloadRequest.Builder()
                .url(url).md5(md5).fileName(fileName).savePath(savePath).hostIpList(innerIpList).build();
        // Registered before start so the first event can find it; a second call with the same
        // triple replaces the earlier caller's callback.
        callbacks.put(Arrays.asList(url, fileName, savePath), callback);
        app.Callback<DownloadResponse> successCallback = r -> callbackOf(r).onSuccess(new Response(
                r.getUrl(), r.getFileName(), r.getSavePath(), r.getMd5()));
        // These hooks are shared by every download, so each call resets them to the same routing
        // lambdas instead of binding them to this caller.
        manager.successCallback.set(successCallback);
        TriCallback<DownloadResponse, Integer, String> failureCallback = (r, code, msg) -> callbackOf(r).onFailure(new Response(
                r.getUrl(), r.getFileName(), r.getSavePath(), r.getMd5()), code, msg);
        manager.failureCallback.set(failureCallback);
        BiCallback<DownloadResponse, Integer> progressCallback = (r, progress) ->
                callbackOf(r).onProgress(new Response(r.getUrl(), r.getFileName(), r.getSavePath(), r.getMd5()), progress);
        manager.progressCallback.set(progressCallback);
        manager.start(request);
    }

    /** The callback of the latest caller that started this download. */
    private Callback callbackOf(DownloadResponse r) {
        return callbacks.get(Arrays.asList(r.getUrl(), r.getFileName(), r.getSavePath()));
    }

    @Override
    public void cancel(String url, String fileName, String savePath) {
        // Built only from the three values the download was started with, with no md5 or host IPs.
        DownloadRequest request = new DownloadRequest.Builder().url(url).fileName(fileName).savePath(savePath).build();
        DownloadDispatcher dispatcher = manager.getDispatcher();
        boolean contain = dispatcher.existTask(request);
        if (contain) {
            // Removal runs only when existTask reports a matching task.
            dispatcher.removeTask(request);
        }
        AcLog.v("VE_PLUGIN", "cancel: " + request.getFileName() + ", contain:" + contain);
    }

    @Override
    public void cancelAll() {
        TaskDispatcher dispatcher = manager.dispatcher;
        if (dispatcher.worker != null) {
            dispatcher.worker.stop();
        }
        // The worker is stopped first and then the queued tasks are dropped; registered callbacks
        // stay in the map.
        dispatcher.tasks.clear();
    }
}
