// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice;

import com.volcengine.common.SDKContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Pushes files to the pod. The pod's storage is the folder
 * &lt;system property "pod.storage.dir", else cacheDir&gt;/pod/&lt;podId&gt;; a push to /sdcard/X/ lands in
 * that folder + /sdcard/X/. Callbacks come on the main thread.
 */
public class FileExchange {

    public interface IPushFileListener {
        void onStart(File file);

        void onProgress(File file, int progress);

        void onComplete(File file);

        void onError(File file, int errorCode);

        void onCancel(File file);
    }

    private final String podId;

    public FileExchange(String podId) {
        this.podId = podId;
    }

    public static File podStorage(String podId) {
        String root = System.getProperty("pod.storage.dir", SDKContext.getContext().getCacheDir().getPath());
        return new File(root, "pod/" + podId);
    }

    public void startPushFile(File file, File destDir, IPushFileListener listener) {
        File target = new File(new File(podStorage(podId), destDir.getPath()), file.getName());
        SDKContext.getExecutorsService().getIOExecutor().execute(() -> {
            SDKContext.getExecutorsService().executeMain(() -> listener.onStart(file));
            target.getParentFile().mkdirs();
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                long total = file.length(), done = 0;
                int last = -1;
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    int p = (int) (done * 100 / total);
                    if (p != last) {
                        last = p;
                        SDKContext.getExecutorsService().executeMain(() -> listener.onProgress(file, p));
                    }
                }
                if (last != 100) {
                    SDKContext.getExecutorsService().executeMain(() -> listener.onProgress(file, 100));
                }
                SDKContext.getExecutorsService().executeMain(() -> listener.onComplete(file));
            } catch (IOException e) {
                SDKContext.getExecutorsService().executeMain(() -> listener.onError(file, -1));
            }
        });
    }
}
