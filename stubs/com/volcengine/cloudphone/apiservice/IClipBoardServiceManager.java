// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.apiservice;

import android.content.ClipData;

public interface IClipBoardServiceManager {

    interface BoardSyncClipListener {
        void onClipBoardMessageReceived(ClipData clipData);
    }

    /** Puts the clip on the pod's clipboard. */
    void sendClipBoardMessage(ClipData clipData);

    /** Called when the pod's clipboard changes. */
    void setBoardSyncClipListener(BoardSyncClipListener listener);
}
