// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.common.contant;

import android.util.Pair;

public class CommonErrorCode {
    public static final Pair<Integer, String> ERROR_CA_CERT_ERROR = Pair.create(70001, "CA certificate error");
}
