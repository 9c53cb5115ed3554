// Stand-in for the ByteDance downloader used by the cloud-phone SDK (not served by any registry): only what is called.
package com.bytedance.downloader.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** One download; requests are equal when url, fileName and savePath are. */
public class DownloadRequest {
    private String url, md5, fileName, savePath;
    private List<String> hostIpList = new ArrayList<>();

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSavePath() {
        return savePath;
    }

    public List<String> getHostIpList() {
        return hostIpList;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest r = (DownloadRequest) o;
        return Objects.equals(url, r.url) && Objects.equals(fileName, r.fileName) && Objects.equals(savePath, r.savePath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, fileName, savePath);
    }

    public static class Builder {
        private final DownloadRequest r = new DownloadRequest();

        public Builder url(String url) {
            r.url = url;
            return this;
        }

        public Builder md5(String md5) {
            r.md5 = md5;
            return this;
        }

        public Builder fileName(String fileName) {
            r.fileName = fileName;
            return this;
        }

        public Builder savePath(String savePath) {
            r.savePath = savePath;
            return this;
        }

        public Builder hostIpList(List<String> hostIpList) {
            r.hostIpList = hostIpList;
            return this;
        }

        public DownloadRequest build() {
            return r;
        }
    }
}
