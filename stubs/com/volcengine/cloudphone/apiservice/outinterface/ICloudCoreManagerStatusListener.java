// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice.outinterface;

public interface ICloudCoreManagerStatusListener {
    void onInitialed();
}
