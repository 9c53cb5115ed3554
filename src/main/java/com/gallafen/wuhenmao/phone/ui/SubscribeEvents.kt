/*
 * Starts two lifecycle-bound event-bus subscriptions that share the activity's vePhoneListenerLock
 * flag. An "OnBack" app event sets the flag when code info comes back non-null, and a later
 * "success" on "Unlock" clears it and opens the main screen.
 */
package com.gallafen.wuhenmao.phone.ui

import androidx.lifecycle.lifecycleScope
import com.base.common.path.hide.HideServiceProvider
import com.base.common.provider.MainServiceProvider
import com.base.framework.event.FlowEventBus
import kotlinx.coroutines.launch

internal suspend fun PhoneActivity.subscribeEvents() {
    val activity = this
    lifecycleScope.launch {
        FlowEventBus.subscribe<String>(activity.lifecycle, "AppFrontBack") { s ->
            launch {
                if (s == "OnBack") {
                    val codeInfo = HideServiceProvider.getCodeInfoBlocking(activity)
                    if (codeInfo != null) {
                        activity.vePhoneListenerLock = true
                    }
                }
            }
        }
        FlowEventBus.subscribe<String>(activity.lifecycle, "Unlock") { s ->
            launch {
                // Unlock results that arrive without a prior lock are ignored, so only going to
                // the background with code info present can lead to navigation.
                if (activity.vePhoneListenerLock) {
                    if (s == "success") {
                        activity.vePhoneListenerLock = false
                        MainServiceProvider.toMain(activity, true)
                    }
                }
            }
        }
    }
}
