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
import java.util.Collections;
import java.util.List;

import app.BiCallback;
import app.TriCallback;

import download.dispatch.TaskDispatcher;

import org.json.JSONObject;

/**
 * Every downloadFile call replaces the controller's shared callbacks, so only the latest caller's
 * callback receives events for all downloads.
 */
public class DownloadServiceImpl implements DownloadService {

    public final DownloadController manager;

    public DownloadServiceImpl() {
        manager = new DownloadController();
    }

    @Override
    public void downloadFile(String url, String fileName, String savePath, String md5, Callback callback) {
        List<String> innerIpList = new ArrayList<>();
        try {
            // A malformed URL or missing config lands in the catch and the download proceeds with
            // no fallback IPs.
            String host = URI.create(url).getHost();
            JSONObject configData = SDKContext.getConfigService().getConfigJson("download_config");
            JSONObject rawData = configData.optJSONObject("ip_map");
            if (rawData != null && !TextUtils.isEmpty(host)) {
                // The "ip_map" entry for the host is a semicolon-separated list of IPs handed to
                // the downloader.
                String ipData = rawData.optString(host);
                if (!TextUtils.isEmpty(ipData))
                    Collections.addAll(innerIpList, ipData.split(";"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadRequest request = new DownloadRequest.Builder()
                .url(url).md5(md5).fileName(fileName).savePath(savePath).hostIpList(innerIpList).build();
        app.Callback<DownloadResponse> successCallback = r -> callback.onSuccess(new Response(
                r.getUrl(), r.getFileName(), r.getSavePath(), r.getMd5()));
        manager.successCallback.set(successCallback);
        TriCallback<DownloadResponse, Integer, String> failureCallback = (r, code, msg) -> callback.onFailure(new Response(
                r.getUrl(), r.getFileName(), r.getSavePath(), r.getMd5()), code, msg);
        manager.failureCallback.set(failureCallback);
        BiCallback<DownloadResponse, Integer> progressCallback = (r, progress) ->
                callback.onProgress(new Response(r.getUrl(), r.getFileName(), r.getSavePath(), r.getMd5()), progress);
        manager.progressCallback.set(progressCallback);
        manager.start(request);
    }

    @Override
    public void cancel(String url, String fileName, String savePath) {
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
        // Pending tasks are dropped after the worker is stopped.
        dispatcher.tasks.clear();
    }
}
