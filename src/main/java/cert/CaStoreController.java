/*
 * Builds a TLS socket factory that trusts a custom list of CA certificates when network_config
 * turns the feature on. initSslFactory drives the flow under the shared lock.
 * loadOpaqueCertificates finds the list file in a folder named by its checksum, starting a
 * download if the file is absent. decryptCertificateList turns the file into Base64 entries, and
 * buildSslSocketFactory parses those into a key store. The result is cached in the volatile
 * sslSocketFactory field and handed to the inner HTTP dispatcher builder. ConfigListener and the
 * download callback both rerun the build on the IO executor, and each stage reports failures
 * through reportInitError with its own code.
 */
package cert;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.http.HttpDispatcher;
import com.volcengine.androidcloud.common.log.AcLog;
import com.volcengine.common.SDKContext;
import com.volcengine.common.contant.CommonErrorCode;
import com.volcengine.common.innerapi.ConfigService;
import com.volcengine.common.innerapi.HttpService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import app.FileReader;
import app.FileDeleter;

import org.json.JSONObject;

/**
 * CA 证书管理
 *
 * @see SSLContext
 */
public class CaStoreController {

    /**
     * Guards every build or reset of sslSocketFactory. Java monitors are reentrant, so the config
     * listener can hold it while calling initSslFactory, which takes it again.
     */
    public static final Object lock = new Object();
    /**
     * Null until a build succeeds, after a failed build, or while the feature is off; volatile so
     * getSslSocketFactory can read it without the lock.
     */
    public static volatile SSLSocketFactory sslSocketFactory;

    /**
     * Created and registered only once, on the first initSslFactory call, while the lock is held.
     */
    public static ConfigListener configListener;

    /**
     * 读取本地证书列表, 本地不存在时触发下载
     *
     * @return 返回证书信息
     */
    public static List<byte[]> loadOpaqueCertificates() {
        final Context context = SDKContext.getContext();
        final ConfigService configService = SDKContext.getConfigService();
        final JSONObject networkConfig = configService.getConfigJson("network_config");
        String fileUrl = networkConfig.optString("opaque_data_remote_file_url", "");
        String md5 = networkConfig.optString("opaque_data_remote_file_md5", "");
        // Both values are needed together, because the md5 names the folder and is also passed to
        // the download service; if either is missing, the built-in pair is used instead.
        if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(md5)) {
            fileUrl = "https://cdn.example/obj/files/cp_cg_ca_cert_list_1.0.0";
            md5 = "817851645eb3cce5bd4840f871ff555b";
        }
        final File cacheDir = new File(context.getFilesDir(), "self_ca_certifications");
        // Each checksum gets its own folder, so a list with a new md5 is written beside the old
        // one rather than over it.
        final File finalDir = new File(cacheDir, md5);
        final File f = new File(finalDir, "self_ca_certification_list");
        // An empty file counts as absent. The download is asynchronous: null is returned now, and
        // CertDownloadCallback rebuilds the factory once the file is in place.
        if (!f.exists() || f.length() == 0) {
            SDKContext.getDownloadService().downloadFile(
                    fileUrl,
                    "self_ca_certification_list",
                    finalDir.getAbsolutePath(),
                    md5,
                    new CertDownloadCallback(finalDir));
            return null;
        }
        byte[] encryptList = FileReader.readBytes(f);
        if (encryptList == null || encryptList.length == 0) {
            return null;
        }
        // Runs only after the current file has been read and is non-empty, so folders from earlier
        // checksums are removed while the current one is kept.
        cleanStaleFiles(cacheDir, f);
        byte[] opaqueData;
        try {
            opaqueData = decryptCertificateList(encryptList);
        } catch (Throwable e) {
            AcLog.e("CAStoreController", "failed to decrypt with the aes...", e);
            final String errMsg = "failed to decrypt the certification[" + e + "]";
            // Code -4 marks a decryption failure; the null return leaves the factory unbuilt.
            reportInitError(-4, errMsg);
            return null;
        }
        // The decrypted text is a comma-separated list with one Base64 certificate per entry.
        final String opaqueStr = new String(opaqueData, StandardCharsets.UTF_8);
        final List<String> opaqueStrings = Arrays.asList(opaqueStr.split(","));
        if (opaqueStrings == null || opaqueStrings.size() == 0) {
            return null;
        }
        List<byte[]> opaqueBuffers = new ArrayList<>();
        long startTime = System.currentTimeMillis();
        int keySize = 0;
        for (String opaqueString : opaqueStrings) {
            // Android Base64 throws IllegalArgumentException on malformed input; it is not caught
            // here, so it reaches initSslFactory and is reported there with code -1.
            byte[] tmpBuffer = Base64.decode(opaqueString, Base64.DEFAULT);
            opaqueBuffers.add(tmpBuffer);
            // The sum of decoded sizes is used only for logging; for example, entries of 900 and
            // 1200 bytes give 2100.
            keySize += tmpBuffer.length;
        }
        AcLog.d("CAStoreController", "opaqueData decode time: " + (System.currentTimeMillis() - startTime)
                + " ms, total key size: " + keySize + " Byte...");
        return opaqueBuffers;
    }

    /**
     * 得到当前的 ssl socket factory
     *
     * @return 当前的 ssl socket factory, 未初始化时为 null
     */
    public static SSLSocketFactory getSslSocketFactory() {
        // On the main thread the build (file reads, decryption, parsing) is moved to the IO
        // executor and the current field is returned at once, so an early call there gets null. On
        // any other thread the build runs inline and its result is returned.
        if (Looper.getMainLooper() == Looper.myLooper())
            SDKContext.getExecutorsService().getIOExecutor().execute(
                    CaStoreController::initSslFactory);
        else
            CaStoreController.initSslFactory();
        return sslSocketFactory;
    }

    /**
     * 初始化 ssl socket factory
     *
     * @see CaStoreController#getSslSocketFactory()
     */
    public static void initSslFactory() {
        synchronized (lock) {
            if (configListener == null) {
                configListener = new ConfigListener();
                SDKContext.getConfigService().register("network_config", configListener);
            }
            boolean needEnableCA;
            final JSONObject networkConfig = SDKContext.getConfigService().getConfigJson("network_config");
            // Any positive opaque_data_enable turns the custom trust store on; a missing key reads
            // as 0, which means off.
            needEnableCA = networkConfig.optInt("opaque_data_enable", 0) > 0;
            if (needEnableCA) {
                // An already built factory is kept; only the config listener clears the field to
                // force a rebuild.
                if (sslSocketFactory == null) {
                    // This local shadows the field, so the field is written once after the build,
                    // with either the new factory or null.
                    SSLSocketFactory sslSocketFactory = null;
                    try {
                        // A null list (download pending, or an unreadable or undecryptable file)
                        // makes the build return null without a -1 report. The field stays null,
                        // so the next call tries again.
                        List<byte[]> opaqueBuffers = loadOpaqueCertificates();
                        sslSocketFactory = buildSslSocketFactory(opaqueBuffers);
                    } catch (Throwable e) {
                        final String errMsg = "failed to init the CAStoreController[" + e + "]";
                        reportInitError(-1, errMsg);
                        AcLog.e("CAStoreController", "failed to init the CAStoreController...", e);
                    }
                    CaStoreController.sslSocketFactory = sslSocketFactory;
                    // inner http 设置 ssl socket factory
                    if (sslSocketFactory != null) {
                        HttpService httpService = SDKContext.getHttpService();
                        // Only a CaAwareHttpService exposes the dispatcher builder; other HTTP
                        // services are left unchanged.
                        if (httpService instanceof CaAwareHttpService) {
                            final CaAwareHttpService caAwareHttpService = (CaAwareHttpService) httpService;
                            HttpDispatcher.Builder dispatcherBuilder = caAwareHttpService.dispatcherBuilder;
                            if (dispatcherBuilder != null && sslSocketFactory != null) {
                                dispatcherBuilder.socketFactory(sslSocketFactory);
                            }
                        }
                    }
                }
            } else {
                // Disabling the feature clears the cached factory, so getSslSocketFactory then
                // returns null.
                if (sslSocketFactory != null) {
                    sslSocketFactory = null;
                }
            }
        }
    }

    /**
     * 用自定义的证书列表构建 ssl socket factory
     *
     * @return 返回 SSLSocketFactory
     */
    public static SSLSocketFactory buildSslSocketFactory(List<byte[]> opaqueBuffers) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Null or empty input gives null, which callers treat as having no custom factory.
        if (opaqueBuffers == null || opaqueBuffers.size() == 0) {
            return null;
        }

        // Loading with null starts the store empty, so it holds only the certificates added below.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // 初始化证书存储
        keyStore.load(null, null);
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        int index = 0;
        for (byte[] opaqueData : opaqueBuffers) {
            try {
                // 从CA证书字节流中解析出证书对象，然后将其存储到信任存储（trustStore）中
                Certificate certificate = certificateFactory.generateCertificate(new ByteArrayInputStream(opaqueData));
                if (certificate instanceof X509Certificate) {
                    final X509Certificate x509Cert = (X509Certificate) certificate;
                    Date beginDate = x509Cert.getNotBefore();
                    Date endDate = x509Cert.getNotAfter();
                    Date nowDate = new Date();
                    // Certificates outside their validity window are skipped without a report and
                    // without taking an alias, so the remaining ones still load.
                    if (nowDate.before(beginDate) || nowDate.after(endDate)) {
                        AcLog.e("CAStoreController", "the date[" + beginDate.toString() + "~" + endDate.toString() + "] of certification is invalid...");
                        continue;
                    }
                }else{
                    // A single non-X.509 entry rejects the whole list with code -2.
                    AcLog.e("CAStoreController", "the type[" + certificate.getType() + "] of certification is invalid...");
                    reportInitError(-2, "invalid cert type[" + certificate.getType() + "]");
                    return null;
                }
                // index grows only for stored certificates, so aliases stay contiguous: with three
                // entries where the second has expired, they are CA-0 and CA-1.
                keyStore.setCertificateEntry("CA-" + index, certificate);
                index++;
                AcLog.i("CAStoreController", "success to parse the certification[" + index + "]...");
            } catch (Exception e) {
                // One unparsable entry drops the whole list with code -3; the index in the log is
                // the number stored so far.
                AcLog.e("CAStoreController", "failed to parse the certification[" + index + "]...", e);
                final String errMsg = "failed to parse the certification[" + e + "]";
                reportInitError(-3, errMsg);
                return null;
            }
        }
        // 初始化 TrustManagerFactory 并加载证书
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The trust managers are built from this key store only, not from the platform's default
        // CA set.
        trustManagerFactory.init(keyStore);
        // 初始化 SSLContext
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // A null key manager array means no client certificate is offered.
        sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        return sslContext.getSocketFactory();
    }

    /**
     * Wraps a stage code (-1 init, -2 type, -3 parse, -4 decrypt, or a download error) under the
     * shared CA error code, keeping the original in originErrCode and originErrMsg.
     */
    public static void reportInitError(int errCode, String errMsg){
        Map<String, Object> data = new HashMap<>();
        data.put("originErrCode", errCode);
        data.put("originErrMsg", errMsg);
        data.put("errCode", CommonErrorCode.ERROR_CA_CERT_ERROR.first);
        data.put("errMsg", CommonErrorCode.ERROR_CA_CERT_ERROR.second);
        data.put("level", "warning");
        SDKContext.getMonitorService().reportCategory("event_caCertGenerateFailed", data);
    }

    /**
     * 清除根目录下除 keep 所在目录以外的文件或目录
     *
     * @param root 被清理的根目录
     * @param keep 保留下来的文件, 其所在目录不会被清除
     */
    public static void cleanStaleFiles(File root, File keep) {
        final File parentFile = keep.getParentFile();
        // Matches every entry of root except keep's parent folder; if keep has no parent, nothing
        // matches and nothing is deleted. For example, with root holding folders a and b and keep
        // inside b, only a is deleted.
        final File[] fs = root.listFiles(f -> f != null && parentFile != null
                && !TextUtils.equals(f.getAbsolutePath(), parentFile.getAbsolutePath()));
        // listFiles gives null when root is missing or is not a folder.
        if (fs == null || fs.length == 0) {
            return;
        }
        for (File f : fs) {
            FileDeleter.delete(f);
        }
    }

    /**
     * 解密证书列表
     *
     * @param buffer 输入的 buffer
     * @return 返回解密后的字节流
     */
    public static byte[] decryptCertificateList(byte[] buffer) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Empty input gives null, though loadOpaqueCertificates already rejects an empty file
        // before calling.
        if (buffer.length == 0) {
            return null;
        }

        // 定义密钥
        final String key = "AES_KEY_16_BYTES";
        byte[] keyBytes = key.getBytes(StandardCharsets.US_ASCII); // AES 密钥必须是16字节

        // 初始化密钥规范
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

        // 初始化 Cipher 并指定 AES / CBC / PKCS5Padding
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        // 初始化 IV
        IvParameterSpec ivSpec = new IvParameterSpec("1234567890123456".getBytes());

        // 设置 Cipher 并执行解密
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

        // The file holds Base64 text, so it is decoded before decryption; a padding error raises
        // BadPaddingException, which the caller reports as -4.
        return cipher.doFinal(Base64.decode(buffer, Base64.DEFAULT));
    }

    /**
     * 配置监听, network_config 更新时重新初始化 ssl socket factory
     *
     * @see ConfigService.ConfigObserver
     */
    public static class ConfigListener implements ConfigService.ConfigObserver {
        @Override
        public void onReceiveConfig(String config, String content) {
            // Updates to other config names are ignored.
            if (TextUtils.equals(config, "network_config")) {
                // The list's location or checksum may have changed: the factory is built again
                SDKContext.getExecutorsService().getIOExecutor().execute(() -> {
                    // Clearing and rebuilding within one hold of the lock means no other
                    // initSslFactory call can run between the reset and the rebuild.
                    synchronized (lock) {
                        sslSocketFactory = null;
                        CaStoreController.initSslFactory();
                    }
                });
            }
        }
    }
}
