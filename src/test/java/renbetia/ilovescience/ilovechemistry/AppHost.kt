package renbetia.ilovescience.ilovechemistry

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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
        val versionFile = if (version == null) File("stubs/server/version.json")
        else File.createTempFile("version", ".json").apply { writeText("{\"version\": $version}"); deleteOnExit() }
        return StubServer(versionFile, port = port).start().pointAppHere()
    }

    fun pointAppHere() = StubServer(port = port).pointAppHere()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper until the activity starts another one, then creates that one. */
    fun next(from: Activity, timeoutMillis: Long = 15000): Activity {
        val end = System.currentTimeMillis() + timeoutMillis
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

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf()

    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/screens/$name.png").apply {
            parentFile.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
