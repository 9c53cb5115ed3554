// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice;

/** Returned by VePhoneEngine; the app calls none of its members. */
public interface VideoRenderModeManager {
}
