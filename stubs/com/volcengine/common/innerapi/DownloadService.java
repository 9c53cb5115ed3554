// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.common.innerapi;

/** File downloads; the implementation is download.DownloadServiceImpl. */
public interface DownloadService {

    interface Callback {
        void onFailure(Response response, int errCode, String errMsg);

        void onProgress(Response response, int progress);

        void onSuccess(Response response);
    }

    class Response {
        public final String url, fileName, savePath, md5;

        public Response(String url, String fileName, String savePath, String md5) {
            this.url = url;
            this.fileName = fileName;
            this.savePath = savePath;
            this.md5 = md5;
        }
    }

    void downloadFile(String url, String fileName, String savePath, String md5, Callback callback);

    void cancel(String url, String fileName, String savePath);

    void cancelAll();
}
