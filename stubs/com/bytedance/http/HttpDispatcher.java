// Stand-in for ByteDance's HTTP dispatcher used by the cloud-phone SDK (not served by any registry): only what is called.
package com.bytedance.http;

import javax.net.ssl.SSLSocketFactory;

public class HttpDispatcher {

    /** Settings for the SDK's HTTP client; socketFactory is the TLS factory its connections use. */
    public static class Builder {
        public volatile SSLSocketFactory socketFactory;

        public Builder socketFactory(SSLSocketFactory factory) {
            socketFactory = factory;
            return this;
        }
    }
}
