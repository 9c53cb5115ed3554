// Stand-in for the cloud-phone SDK's download core (not served by any registry): only what src/main/java calls.
package download;

import android.text.TextUtils;

import com.bytedance.downloader.core.DownloadDispatcher;
import com.bytedance.downloader.core.DownloadRequest;
import com.bytedance.downloader.core.DownloadResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import app.BiCallback;
import app.Callback;
import app.TriCallback;
import download.dispatch.TaskDispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads over HTTP (OkHttp) into savePath/fileName, checking the MD5 when one is given.
 * Callbacks run on the worker thread. Failure codes: the HTTP status, -1 for I/O or a bad URL,
 * -2 for an MD5 mismatch.
 */
public class DownloadController {
    public final TaskDispatcher dispatcher = new TaskDispatcher(this::download);
    public final AtomicReference<Callback<DownloadResponse>> successCallback = new AtomicReference<>();
    public final AtomicReference<BiCallback<DownloadResponse, Integer>> progressCallback = new AtomicReference<>();
    public final AtomicReference<TriCallback<DownloadResponse, Integer, String>> failureCallback = new AtomicReference<>();
    private final OkHttpClient client = new OkHttpClient();

    public void start(DownloadRequest request) {
        dispatcher.addTask(request);
    }

    public DownloadDispatcher getDispatcher() {
        return dispatcher;
    }

    private void download(DownloadRequest r) {
        DownloadResponse resp = new DownloadResponse(r);
        File dir = new File(r.getSavePath());
        File tmp = new File(dir, r.getFileName() + ".tmp");
        try (Response res = client.newCall(new Request.Builder().url(r.getUrl()).build()).execute()) {
            if (!res.isSuccessful()) {
                fail(resp, res.code(), "HTTP " + res.code());
                return;
            }
            dir.mkdirs();
            ResponseBody body = res.body();
            long total = body.contentLength(), done = 0;
            int last = -1;
            MessageDigest md = MessageDigest.getInstance("MD5");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    md.update(buf, 0, n);
                    done += n;
                    int p = total > 0 ? (int) (done * 100 / total) : 0;
                    if (p != last) {
                        last = p;
                        progress(resp, p);
                    }
                }
            }
            String md5 = String.format("%032x", new BigInteger(1, md.digest()));
            if (!TextUtils.isEmpty(r.getMd5()) && !md5.equalsIgnoreCase(r.getMd5())) {
                tmp.delete();
                fail(resp, -2, "md5 mismatch: " + md5);
                return;
            }
            File file = new File(dir, r.getFileName());
            file.delete();
            if (!tmp.renameTo(file)) {
                fail(resp, -1, "cannot write " + file);
                return;
            }
            if (last != 100) {
                progress(resp, 100);
            }
            Callback<DownloadResponse> cb = successCallback.get();
            if (cb != null) {
                cb.call(resp);
            }
        } catch (Exception e) {
            tmp.delete();
            fail(resp, -1, e.toString());
        }
    }

    private void progress(DownloadResponse resp, int p) {
        BiCallback<DownloadResponse, Integer> cb = progressCallback.get();
        if (cb != null) {
            cb.call(resp, p);
        }
    }

    private void fail(DownloadResponse resp, int code, String msg) {
        TriCallback<DownloadResponse, Integer, String> cb = failureCallback.get();
        if (cb != null) {
            cb.call(resp, code, msg);
        }
    }
}
