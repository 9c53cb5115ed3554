// Stands in for XXPermissions' com.hjq.permissions.OnPermissionCallback (library not served by any
// registry).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted ones of the requested permissions; allGranted when none was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The denied ones; doNotAskAgain when one of them can no longer be asked for in-app. */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
