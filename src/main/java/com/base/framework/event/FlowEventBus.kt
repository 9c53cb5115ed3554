package com.base.framework.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

/** Keyed event bus on SharedFlows. Values posted with no subscriber are dropped. */
object FlowEventBus {
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any>>()

    /**
     * getOrPut on a ConcurrentMap uses putIfAbsent, so concurrent callers get the same flow. There
     * is no replay, so late subscribers miss earlier values.
     */
    private fun flow(key: String) = flows.getOrPut(key) { MutableSharedFlow(extraBufferCapacity = 64) }

    fun post(key: String, value: Any) {
        // With a subscriber, tryEmit fails and drops the value once 64 values are waiting.
        flow(key).tryEmit(value)
    }

    /**
     * Returns at once; onReceived gets the values posted under key while lifecycle is at least
     * CREATED, in a child of the calling coroutine (cancelling that coroutine's job stops it).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> subscribe(lifecycle: Lifecycle, key: String, onReceived: (T) -> Unit): Job =
        CoroutineScope(coroutineContext).launch {
            // Values posted while the lifecycle is DESTROYED are not collected. An object posted
            // under key that is not a T fails when onReceived uses it.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow(key).collect { onReceived(it as T) }
            }
        }
}
