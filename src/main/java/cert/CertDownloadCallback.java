/*
 * Receives the result of the certificate-list download that loadOpaqueCertificates starts.
 * Failures are reported, and a successful non-empty download triggers a rebuild of the socket
 * factory on the IO executor.
 */
package cert;

import com.volcengine.androidcloud.common.log.AcLog;
import com.volcengine.common.SDKContext;
import com.volcengine.common.innerapi.DownloadService;

import java.io.File;

/**
 * 证书下载回调
 */
public class CertDownloadCallback implements DownloadService.Callback {

    /**
     * The checksum-named folder that the list is downloaded into.
     */
    public final File dir;

    @Override
    public void onFailure(DownloadService.Response response, int errCode, String errMsg) {
        AcLog.d("CAStoreController", "failed to download the file by 0; because of [" + errCode + "]" + errMsg);
        // The download's own error code is reported as it is, not as one of the negative stage
        // codes.
        CaStoreController.reportInitError(errCode, errMsg);
    }

    @Override
    public void onProgress(DownloadService.Response response, int progress) {
        // nothing to do...
    }

    @Override
    public void onSuccess(DownloadService.Response response) {
        File f = new File(dir, "self_ca_certification_list");
        // The file itself is checked rather than the response; an empty file triggers no rebuild.
        if (f.exists() && f.length() > 0) {
            SDKContext.getExecutorsService().getIOExecutor().execute(() -> CaStoreController.initSslFactory());
        }
    }

    public CertDownloadCallback(File dir) {
        this.dir = dir;
    }
}
