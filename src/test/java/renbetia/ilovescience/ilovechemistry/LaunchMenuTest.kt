/*
 * Checks the path from LauncherActivity to MenuActivity against a local version server started by
 * AppHost.server. It covers a newer server version, an equal version, a stopped server, the fifth
 * launch, a menu tile and the Exit chain. The rating prompt depends on the "launchCount" entry in
 * the "settings" shared preferences, so that test writes it before the launcher starts. Each test
 * that starts a server stops it in a finally block, so the server stops even when an assertion
 * fails.
 */
package renbetia.ilovescience.ilovechemistry

import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renbetia.ilovescience.ilovechemistry.AppHost.dialog
import renbetia.ilovescience.ilovechemistry.AppHost.next
import renbetia.ilovescience.ilovechemistry.AppHost.start
import renbetia.ilovescience.ilovechemistry.AppHost.tap
import renbetia.ilovescience.ilovechemistry.AppHost.text
import renbetia.ilovescience.ilovechemistry.AppHost.waitFor
import renbetia.ilovescience.ilovechemistry.dictionary.activity.DictionaryActivity
import renbetia.ilovescience.ilovechemistry.launcher.activity.LauncherActivity
import renbetia.ilovescience.ilovechemistry.menu.activity.MenuActivity

@RunWith(RobolectricTestRunner::class)
class LaunchMenuTest {

    @Test
    fun newerVersionAsksThenYesOpensMenuWithStoreRedirect() {
        // The server reports 93, one above the 92 that sameVersionOpensMenuWithoutDialog shows
        // needs no prompt, so this is the newer-version case.
        val server = AppHost.server(version = 93)
        try {
            val launcher = start(LauncherActivity::class.java)
            val asked = waitFor { dialog() }
            assertTrue(AppHost.texts(asked.window!!.decorView).any { it.startsWith("New version is available!") })
            tap(text(asked.window!!.decorView, "Yes"))
            val menu = next(launcher) as MenuActivity
            // Answering Yes makes MenuActivity start a market: intent at once. Robolectric's
            // nextStartedActivity removes each intent from the queue as it returns it.
            assertEquals("market", shadowOf(menu).nextStartedActivity.data!!.scheme)
            tap(text(menu.window.decorView, "Settings"))
            // Robolectric delivers no results between activities on its own, so the Settings
            // result (code 0) is handed back by hand. The null check then proves that the result
            // starts no second store redirect.
            shadowOf(menu).receiveResult(shadowOf(menu).nextStartedActivity, 0, null)
            assertNull(shadowOf(menu).nextStartedActivity)
        } finally {
            server.stop()
        }
    }

    @Test
    fun sameVersionOpensMenuWithoutDialog() {
        val server = AppHost.server(version = 92)
        try {
            val menu = next(start(LauncherActivity::class.java))
            assertTrue(menu is MenuActivity)
            assertNull(dialog())
            // With equal versions the menu starts nothing, neither a dialog nor a store redirect.
            assertNull(shadowOf(menu).nextStartedActivity)
        } finally {
            server.stop()
        }
    }

    @Test
    fun serverDownOpensMenu() {
        // No server is started here, and the launcher must still reach the menu.
        AppHost.pointAppHere()
        assertTrue(next(start(LauncherActivity::class.java)) is MenuActivity)
    }

    @Test
    fun fifthLaunchShowsRateDialog() {
        // A stored count of 4 makes this launch the fifth. The server version 92 raises no update
        // prompt, so the dialog seen can only be the rating one. commit() writes at once, before
        // the launcher reads the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putInt("launchCount", 4).commit()
        val server = AppHost.server(version = 92)
        try {
            start(LauncherActivity::class.java)
            val asked = waitFor { dialog() }
            assertTrue(AppHost.texts(asked.window!!.decorView).contains("Rate us!"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun tileStartsItsScreen() {
        // With redirectToStore false the menu starts nothing on creation, so the only queued start
        // is the tile's.
        val menu = start(MenuActivity::class.java, Intent().putExtra("redirectToStore", false))
        tap(text(menu.window.decorView, "Dictionary"))
        val started = shadowOf(menu).nextStartedActivityForResult
        assertEquals(DictionaryActivity::class.java.name, started.intent.component!!.className)
        // The Dictionary tile starts its screen for a result with request code 5. A change to that
        // code fails here.
        assertEquals(5, started.requestCode)
    }

    @Test
    fun exitFinishesMenuThenLauncher() {
        val server = AppHost.server(version = 92)
        try {
            val launcher = start(LauncherActivity::class.java)
            val menu = next(launcher)
            tap(text(menu.window.decorView, "Exit"))
            assertTrue(menu.isFinishing)
            // Exit finishes only the menu.
            assertFalse(launcher.isFinishing)
            // The launcher finishes only once it receives the menu's result code, delivered here
            // by hand.
            shadowOf(launcher).receiveResult(menu.intent, shadowOf(menu).resultCode, null)
            assertTrue(launcher.isFinishing)
        } finally {
            server.stop()
        }
    }
}
