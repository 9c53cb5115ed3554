// Stand-in for the ByteDance downloader used by the cloud-phone SDK (not served by any registry): only what is called.
package com.bytedance.downloader.core;

/** Queue of downloads waiting to run. */
public interface DownloadDispatcher {
    boolean existTask(DownloadRequest request);

    void removeTask(DownloadRequest request);
}
