/*
 * Drives DownloadServiceImpl against the local test server through Host.server's port. Every
 * callback turns what it hears into a short string on a blocking queue, and the test polls those
 * strings in order with a ten-second limit. A timed-out poll gives null, so a missing event fails
 * the assertion instead of hanging. The cases are a 64 KiB file that reports full progress and
 * then success, a missing path that fails with 404 and leaves no file, and two downloads started
 * back to back, whose successes reach their own callers.
 */
package download

import com.gallafen.wuhenmao.Host
import com.volcengine.common.innerapi.DownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {

    @Test
    fun fetchesAFileWithProgressAndSuccessAndABadUrlFails() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "downloads")
        // A thread-safe queue, so events raised on another thread can be handed to the test
        // thread.
        val events = LinkedBlockingQueue<String>()
        val callback = object : DownloadService.Callback {
            override fun onFailure(response: DownloadService.Response, errCode: Int, errMsg: String?) {
                events.add("failure ${response.fileName} $errCode")
            }

            override fun onProgress(response: DownloadService.Response, progress: Int) {
                // Only the final 100 is recorded, so the sequence does not depend on how many
                // progress steps the download reports.
                if (progress == 100) events.add("progress ${response.fileName} 100")
            }

            override fun onSuccess(response: DownloadService.Response) {
                events.add("success ${response.fileName}")
            }
        }
        val service = DownloadServiceImpl()
        val base = "http://127.0.0.1:${Host.server.port()}"
        service.downloadFile("$base/static/x.apk", "x.apk", dir.path, "", callback)
        assertEquals("progress x.apk 100", events.poll(10, TimeUnit.SECONDS))
        assertEquals("success x.apk", events.poll(10, TimeUnit.SECONDS))
        // The saved file must be the full 65536 bytes.
        assertEquals(64 * 1024L, File(dir, "x.apk").length())

        service.downloadFile("$base/missing/y.apk", "y.apk", dir.path, "", callback)
        assertEquals("failure y.apk 404", events.poll(10, TimeUnit.SECONDS))
        // A failed download must leave no partial file behind.
        assertTrue(!File(dir, "y.apk").exists())

        // two callers in a row: each hears of its own download
        val other = LinkedBlockingQueue<String>()
        service.downloadFile("$base/static/x.apk", "x2.apk", dir.path, "", callback)
        // Delegating to callback overrides only onSuccess, so z.apk's progress and failures still
        // go to events, and only its success goes to other.
        service.downloadFile("$base/static/x.apk", "z.apk", dir.path, "", object : DownloadService.Callback by callback {
            override fun onSuccess(response: DownloadService.Response) {
                other.add("success ${response.fileName}")
            }
        })
        assertEquals("progress x2.apk 100", events.poll(10, TimeUnit.SECONDS))
        assertEquals("success x2.apk", events.poll(10, TimeUnit.SECONDS))
        assertEquals("success z.apk", other.poll(10, TimeUnit.SECONDS))
    }
}
