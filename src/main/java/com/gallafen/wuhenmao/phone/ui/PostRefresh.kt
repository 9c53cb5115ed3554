/*
 * Suspending helper that posts "refresh" to the event bus under the "refresh" key.
 */
package com.gallafen.wuhenmao.phone.ui

import com.base.framework.event.FlowEventBus

internal suspend fun PhoneActivity.postRefresh() {
    FlowEventBus.post("refresh", "refresh")
}
