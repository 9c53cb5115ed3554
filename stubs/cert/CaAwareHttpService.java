// Stand-in for the cloud-phone SDK's helper (not served by any registry): only what src/main/java calls.
package cert;

import com.bytedance.http.HttpDispatcher;
import com.volcengine.common.innerapi.HttpService;

/** The HTTP service whose dispatcher takes the socket factory CaStoreController builds. */
public class CaAwareHttpService implements HttpService {
    public final HttpDispatcher.Builder dispatcherBuilder = new HttpDispatcher.Builder();
}
