package net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

// Only hosts of this machine: PingTest.runTests also pings fixed public hosts, which this
// machine must not reach, so its tasks are run one by one here.
@RunWith(RobolectricTestRunner::class)
class PingTestTest {

    @Test
    fun measuresTheLoopbackHostAndReportsItsResult() {
        val results = ConcurrentHashMap<String, String>()
        val latch = CountDownLatch(1)
        // run() is called on this thread, with no executor, so the result is in place when it
        // returns.
        PingTest.PingTask("127.0.0.1", "ping_loopback_ip", results, latch).run()
        assertEquals("0", results["ping_loopback_ip"])
        // The task counts the latch down once it is done.
        assertEquals(0L, latch.count)
    }

    @Test
    fun aHostNamedWithItsAddressInBracketsPingsTheAddress() {
        // The address inside the brackets is pinged.
        assertTrue(PingTest.ping("localhost (127.0.0.1)"))
    }
}
