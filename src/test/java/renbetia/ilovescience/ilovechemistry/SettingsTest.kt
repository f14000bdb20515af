/*
 * Checks the settings screen, whose single ListView switches pages by row. Row 0 shows texts, 1
 * logic, 2 contact and 3 authors. The contact page starts a Facebook view intent and an email
 * chooser. The Change buttons open list dialogs: button 0 sets the theme and button 1 the
 * language. The chosen theme survives a recreate, and both choices carry into MenuActivity.
 */
package renbetia.ilovescience.ilovechemistry

import android.content.Intent
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renbetia.ilovescience.ilovechemistry.AppHost.all
import renbetia.ilovescience.ilovechemistry.AppHost.dialog
import renbetia.ilovescience.ilovechemistry.AppHost.pick
import renbetia.ilovescience.ilovechemistry.AppHost.start
import renbetia.ilovescience.ilovechemistry.AppHost.tap
import renbetia.ilovescience.ilovechemistry.AppHost.text
import renbetia.ilovescience.ilovechemistry.AppHost.texts
import renbetia.ilovescience.ilovechemistry.AppHost.waitFor
import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import renbetia.ilovescience.ilovechemistry.menu.activity.MenuActivity
import renbetia.ilovescience.ilovechemistry.settings.activity.SettingsActivity
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Picks a page by its row index in the single ListView on the screen.
     */
    private fun page(activity: SettingsActivity, index: Int) =
        pick(all<ListView>(activity.window.decorView).single(), index)

    @Test
    fun pagesShowTheirTextsAndAuthorsLeadToContact() {
        val activity = start(SettingsActivity::class.java)
        page(activity, 0)
        assertTrue(texts(activity).any { it.startsWith("Short test? Exam?") })
        // Pages are visited out of order (0, 3, 1) to show that any page can follow any other.
        page(activity, 3)
        assertTrue(texts(activity).any { it.startsWith("Raymond Chang:") })
        page(activity, 1)
        assertTrue(texts(activity).any { it.startsWith("Logic:") })
        // The Contact button on the logic page leads to the contact page.
        tap(text(activity.window.decorView, "Contact"))
        assertTrue(texts(activity).contains("Contact us!"))
    }

    @Test
    fun contactOpensFacebookAndEmail() {
        val activity = start(SettingsActivity::class.java)
        page(activity, 2)
        tap(text(activity.window.decorView, "Facebook"))
        val facebook = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, facebook.action)
        // Facebook opens as a plain ACTION_VIEW of the page URL.
        assertEquals("https://www.facebook.com/n/?example-page", facebook.dataString)
        tap(text(activity.window.decorView, "Email"))
        val chooser = shadowOf(activity).nextStartedActivity
        // Email is wrapped in a chooser whose EXTRA_INTENT is an ACTION_SENDTO with a mailto:
        // address.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:contact@example.com", email.dataString)
    }

    private fun change(activity: SettingsActivity, row: Int, item: Int) {
        // The helper matches both the English and the Polish label, so it still finds the buttons
        // after the language turns Polish. row selects which Change button to tap, and item
        // selects the row in the dialog that opens.
        tap(all<android.widget.Button>(activity.window.decorView).filter { it.text == "Change" || it.text == "Zmień" }[row])
        pick(all<ListView>(waitFor { dialog() }.window!!.decorView).single(), item)
    }

    @Test
    fun pickingGreenIsKeptAndShowsInMenu() {
        // A controller is used so that recreate() can rebuild the same activity and show the theme
        // kept.
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        change(controller.get(), 0, 1)
        assertEquals(Theme.GREEN, controller.get().appTheme)
        assertTrue(texts(controller.get()).contains("Green"))
        controller.recreate()
        assertEquals(Theme.GREEN, controller.get().appTheme)
        val menu = start(MenuActivity::class.java, Intent().putExtra("redirectToStore", false))
        val background = menu.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).background
        // The menu's root content view must carry a background created from background_green.
        assertEquals(R.drawable.background_green, shadowOf(background).createdFromResId)
    }

    @Test
    fun pickingPolishTurnsMenuPolish() {
        val activity = start(SettingsActivity::class.java)
        change(activity, 1, 1)
        // Picking item 1 in the language dialog sets the locale to Locale("pl").
        assertEquals(Locale("pl"), activity.locale)
        assertTrue(texts(activity).containsAll(listOf("Motyw", "Język", "Polski")))
        assertTrue(texts(start(MenuActivity::class.java, Intent().putExtra("redirectToStore", false))).contains("Układ okresowy"))
    }
}
