// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.common.innerapi;

/** The SDK's inner HTTP service; see cert.CaAwareHttpService. */
public interface HttpService {
}
