package com.gallafen.wuhenmao

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.ApiServer
import java.io.File

/**
 * The host's part for the tests and the start command: the API server stand-in on a port of this
 * machine (the app reaches it through the "api.base.url" setting), screenshots and screen texts.
 */
object Host {
    /**
     * Port 0 asks the system for a free port. The lazy start runs once, at the first read of
     * server.
     */
    private val started: ApiServer by lazy { ApiServer.start(0) }

    /**
     * The server; also gives this test's device the ANDROID_ID that a device always has (sent as "mac").
     * Each Robolectric sandbox has its own server, so the (JVM-wide) setting points at this one.
     */
    val server: ApiServer
        get() = started.also {
            System.setProperty("api.base.url", "http://127.0.0.1:${it.port()}/")
            // This is written again on every read, so it holds for the application of whichever
            // test reads server.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        }

    /** Runs the main looper and lets background work (network, IO) finish, a few rounds. */
    fun settle(rounds: Int = 20) {
        // Each round drains the main looper, then sleeps 50 ms so worker threads can post their
        // results back. The default 20 rounds give them about one second in all.
        repeat(rounds) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // A last drain runs whatever arrived during the final sleep.
        ShadowLooper.idleMainLooper()
    }

    /** Starts the activity that the last one started, as the system would. */
    fun <T : Activity> next(from: Activity): T = start(shadowOf(from).nextStartedActivity)

    /** Starts the manifest's launcher activity with the launcher's intent, as a device does. */
    fun <T : Activity> launch(): T =
        RuntimeEnvironment.getApplication().let { start(it.packageManager.getLaunchIntentForPackage(it.packageName)!!) }

    /**
     * T must match the class the intent names. A mismatch shows only as a ClassCastException where
     * the caller uses the result.
     */
    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup() runs create, start, postCreate, resume and visible, so the activity returned is
        // on screen.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Collects non-blank texts in depth-first child order. A view that is not VISIBLE drops its
     * whole subtree.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the view to target/start/<name>.png and prints its texts. */
    fun screenshot(view: View, name: String) {
        // A view that was never laid out has width 0. It is measured at exactly 1080 wide and at
        // most 1920 high so it can be drawn.
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // A bitmap cannot have a zero side, so the size is kept at least 1×1.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory. mkdirs creates the folder on first use
        // and does nothing once it exists.
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] " + texts(view).joinToString(" | "))
    }

    /**
     * The decor view covers the dialog's whole window, frame included. This throws if the dialog
     * has no window.
     */
    fun screenshot(dialog: Dialog, name: String) = screenshot(dialog.window!!.decorView, name)
}
