// Stand-in for the ByteDance downloader used by the cloud-phone SDK (not served by any registry): only what is called.
package com.bytedance.downloader.core;

public class DownloadResponse {
    private final DownloadRequest request;

    public DownloadResponse(DownloadRequest request) {
        this.request = request;
    }

    public String getUrl() {
        return request.getUrl();
    }

    public String getFileName() {
        return request.getFileName();
    }

    public String getSavePath() {
        return request.getSavePath();
    }

    public String getMd5() {
        return request.getMd5();
    }
}
