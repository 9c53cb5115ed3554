// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.androidcloud.common.model;

public class StreamStats {
    private final int rtt;

    public StreamStats(int rtt) {
        this.rtt = rtt;
    }

    public int getRtt() {
        return rtt;
    }
}
