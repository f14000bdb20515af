package renbetia.ilovescience.ilovechemistry

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: launches the manifest's launcher activity with the stand-in server from stubs/,
 * lets the app open its menu by itself, and writes a PNG and the texts of each screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class AppStart {
    @Test
    fun start() {
        val server = AppHost.server()
        // The server is stopped in finally, so a failed run does not leave the port held for later
        // tests.
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = AppHost.start(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            show(launcher, "launcher")
            // The launcher opens the menu by itself; next runs the looper until it does.
            show(AppHost.next(launcher), "menu")
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity, name: String) {
        // Idles first, so pending layout and drawing finish before the screenshot.
        AppHost.idle()
        val png = AppHost.screenshot(activity, name)
        println("== $name (${activity.javaClass.simpleName}): $png")
        AppHost.texts(activity).forEach { println("   $it") }
    }
}
