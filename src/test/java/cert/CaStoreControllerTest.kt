/*
 * Checks that CaStoreController downloads the certificate list named in network_config, builds an
 * SSL socket factory from it, and installs that factory in the SDK's HTTP dispatcher. It also
 * checks that the factory is rebuilt when the config points at a new list. A loopback HttpServer
 * serves lists made from the JDK's own valid CA certificates, and a polling helper waits for each
 * factory to appear.
 */
package cert

import com.sun.net.httpserver.HttpServer
import com.volcengine.common.SDKContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class CaStoreControllerTest {

    @Test
    fun loadsTheServedCertificateListAndBuildsTheSocketFactory() {
        SDKContext.init(RuntimeEnvironment.getApplication())
        // Three valid CA certificates of this machine's JDK, in the SDK's list format:
        // Base64(AES-CBC(comma-separated Base64 DER)).
        val cacerts = KeyStore.getInstance(File(System.getProperty("java.home"), "lib/security/cacerts"), null as CharArray?)
        val valid = cacerts.aliases().toList().map { cacerts.getCertificate(it) as X509Certificate }
            .filter { runCatching { it.checkValidity() }.isSuccess }
        // Port 0 takes any free port, and the real one is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.start()
        /** Serves a list of the certificates at /<path> and points network_config at it. */
        fun serve(path: String, certs: List<X509Certificate>) {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec("AES_KEY_16_BYTES".toByteArray(), "AES"), IvParameterSpec("1234567890123456".toByteArray()))
            val list = Base64.getEncoder().encode(cipher.doFinal(certs.joinToString(",") { Base64.getEncoder().encodeToString(it.encoded) }.toByteArray()))
            // The MD5 is taken over the Base64 text exactly as served, written as lowercase hex
            // with two digits per byte.
            val md5 = MessageDigest.getInstance("MD5").digest(list).joinToString("") { "%02x".format(it) }
            server.createContext("/$path") { it.sendResponseHeaders(200, list.size.toLong()); it.responseBody.use { b -> b.write(list) } }
            SDKContext.getConfigService().updateConfig("network_config", JSONObject(mapOf("opaque_data_enable" to 1,
                "opaque_data_remote_file_url" to "http://127.0.0.1:${server.address.port}/$path",
                "opaque_data_remote_file_md5" to md5)).toString())
        }
        // Polls every 50 ms for up to 10 s until the factory is set and is not other. On timeout
        // it returns whatever is there, and the assertions then fail.
        fun built(other: Any?) = System.currentTimeMillis().let { start ->
            while ((CaStoreController.sslSocketFactory == null || CaStoreController.sslSocketFactory === other) && System.currentTimeMillis() < start + 10_000) Thread.sleep(50)
            CaStoreController.sslSocketFactory
        }
        try {
            val certs = valid.take(3)
            serve("ca_list", certs)
            CaStoreController.initSslFactory()
            val first = built(null)
            assertNotNull(first)
            assertSame(first, (SDKContext.getHttpService() as CaAwareHttpService).dispatcherBuilder.socketFactory)
            // Byte arrays compare by identity, so each certificate is turned into a list first,
            // and the order must match the served order.
            assertEquals(certs.map { it.encoded.toList() }, CaStoreController.loadOpaqueCertificates().map { it.toList() })

            // a new list in network_config: the factory is built again from it
            val next = valid.drop(3).take(2)
            // Only network_config changes here; initSslFactory is not called again, so the rebuild
            // has to come from the config update.
            serve("ca_list_2", next)
            val second = built(first)
            assertTrue(second != null && second !== first)
            assertSame(second, (SDKContext.getHttpService() as CaAwareHttpService).dispatcherBuilder.socketFactory)
            assertEquals(next.map { it.encoded.toList() }, CaStoreController.loadOpaqueCertificates().map { it.toList() })
        } finally {
            server.stop(0)
        }
    }
}
