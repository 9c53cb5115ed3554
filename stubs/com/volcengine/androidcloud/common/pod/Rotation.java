// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.androidcloud.common.pod;

public enum Rotation {
    AUTO_ROTATION
}
