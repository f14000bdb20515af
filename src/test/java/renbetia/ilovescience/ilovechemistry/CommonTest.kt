/*
 * Checks how language and theme are handled. The strings shown follow the locale saved in the
 * settings preferences, a screen title falls back to text built from its tag, and the theme and
 * locale survive an activity recreate.
 */
package renbetia.ilovescience.ilovechemistry

import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renbetia.ilovescience.ilovechemistry.AppHost.start
import renbetia.ilovescience.ilovechemistry.AppHost.texts
import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import renbetia.ilovescience.ilovechemistry.common.ui.layout.GridBaseLayout
import renbetia.ilovescience.ilovechemistry.menu.activity.MenuActivity
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizStartActivity
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommonTest {
    /**
     * Every MenuActivity started in these tests gets this extra.
     */
    private val menuIntent = Intent().putExtra("redirectToStore", false)

    @Test
    fun stringsPickLanguageAndFallBackToTag() {
        assertTrue(texts(start(MenuActivity::class.java, menuIntent)).contains("Periodic table"))
        // commit writes synchronously, so the next MenuActivity starts in Polish.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("locale", "pl").commit()
        assertTrue(texts(start(MenuActivity::class.java, menuIntent)).containsAll(listOf("Układ okresowy", "Wyjście")))
        val quiz = start(QuizStartActivity::class.java)
        // A GridBaseLayout built with tag loader and no content must show Loader.
        assertTrue(texts(GridBaseLayout(quiz, "loader", null)).contains("Loader"))
    }

    @Test
    fun themeAndLanguageSurviveRestart() {
        val controller = Robolectric.buildActivity(MenuActivity::class.java, menuIntent).setup()
        controller.get().appTheme = Theme.GREEN
        controller.get().locale = Locale("pl")
        // The setters write to the preferences and recreate builds a new activity, so the checks
        // below read the values back from storage.
        controller.recreate()
        val menu = controller.get()
        assertEquals(Theme.GREEN, menu.appTheme)
        assertEquals(Locale("pl"), menu.locale)
        assertTrue(texts(menu).contains("Układ okresowy"))
        // The first child of the content view carries the themed background.
        val background = menu.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0).background
        // createdFromResId shows that the background was loaded from the green drawable, so the
        // stored theme was applied after the recreate.
        assertEquals(R.drawable.background_green, shadowOf(background).createdFromResId)
    }
}
