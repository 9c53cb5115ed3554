// Stand-in for the cloud-phone SDK (not served by any registry): only what the app calls.
package com.volcengine.cloudphone.base;

public class VeDisplay {
    private boolean mainScreen;

    public boolean isMainScreen() {
        return mainScreen;
    }

    public void setMainScreen(boolean mainScreen) {
        this.mainScreen = mainScreen;
    }
}
