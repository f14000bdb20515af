package renbetia.ilovescience.ilovechemistry

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File
import java.net.ServerSocket

/**
 * Hosts the app's activities as Android would: starts them, runs the main looper, and creates the
 * activity that one of them starts.
 */
object AppHost {
    /** One port for the whole run, since the app reads the server's address once. */
    val port: Int = System.getProperty("stub.port")?.toInt()
        ?: ServerSocket(0).use { it.localPort }.also { System.setProperty("stub.port", it.toString()) }

    /** The stand-in server on this run's port, with the app pointed at it. */
    fun server(version: Int? = null): StubServer {
        // With no version, the stubs file is used; otherwise a temporary file that holds only that
        // version number.
        val versionFile = if (version == null) File("stubs/server/version.json")
        else File.createTempFile("version", ".json").apply { writeText("{\"version\": $version}"); deleteOnExit() }
        return StubServer(versionFile, port = port).start().pointAppHere()
    }

    fun pointAppHere() = StubServer.pointAppAt(port)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper until the activity starts another one, then creates that one. */
    fun next(from: Activity, timeoutMillis: Long = 15000): Activity {
        val end = System.currentTimeMillis() + timeoutMillis
        // Polls every 20 ms against the real clock, so work on other threads can finish between
        // looper runs.
        while (System.currentTimeMillis() < end) {
            idle()
            val started = shadowOf(from).nextStartedActivity
            if (started != null) {
                @Suppress("UNCHECKED_CAST")
                return start(Class.forName(started.component!!.className) as Class<Activity>, started)
            }
            Thread.sleep(20)
        }
        throw AssertionError("${from.javaClass.simpleName} started no activity")
    }

    /** Runs the main looper until the condition holds. */
    fun <T> waitFor(timeoutMillis: Long = 15000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle()
            // The first non-null result is returned; null means keep waiting.
            condition()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A finger down and up at the view's centre, as the app's touch listeners expect. */
    fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Both events share the down time; the UP comes 50 ms later, so the listeners see a short
        // press.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Clicks the row at this index of the list, as a finger on it would. */
    fun pick(list: android.widget.ListView, index: Int) {
        // A freshly built row is passed as the clicked view, so the list need not have laid out
        // its children.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        idle()
    }

    /**
     * A dismissed latest dialog gives null, so waitFor keeps waiting for one that is showing.
     */
    fun dialog(): android.app.Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun views(activity: Activity) = views(activity.window.decorView)

    inline fun <reified T : View> all(root: View): List<T> = views(root).filterIsInstance<T>()

    /** The text view showing exactly this text. */
    fun text(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${views(root).filterIsInstance<TextView>().map { it.text }}")

    /**
     * Depth-first with the parent before its children, so all() returns views in tree order, which
     * the field indexes in tests rely on.
     */
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf()

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> =
        views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        // The window must be laid out first, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/screens/$name.png").apply {
            // Creates target/screens on first use.
            parentFile.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
