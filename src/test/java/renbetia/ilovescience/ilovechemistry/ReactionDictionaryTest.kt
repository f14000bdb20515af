/*
 * Checks that the reaction and dictionary screens show their first entry on opening. Typing in the
 * single EditText filters the drawer ListView, and picking a row replaces the shown entry. The
 * Polish test stores "pl" under "locale" in the "settings" preferences before the activity starts,
 * so the screen loads Polish texts.
 */
package renbetia.ilovescience.ilovechemistry

import android.content.Context
import android.widget.EditText
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renbetia.ilovescience.ilovechemistry.AppHost.all
import renbetia.ilovescience.ilovechemistry.AppHost.pick
import renbetia.ilovescience.ilovechemistry.AppHost.start
import renbetia.ilovescience.ilovechemistry.AppHost.texts
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.BaseImageGrid
import renbetia.ilovescience.ilovechemistry.dictionary.activity.DictionaryActivity
import renbetia.ilovescience.ilovechemistry.reaction.activity.ReactionActivity

@RunWith(RobolectricTestRunner::class)
class ReactionDictionaryTest {

    @Test
    fun reactionsShowFirstThenSearchByAsciiFormulaAndShowOne() {
        val activity = start(ReactionActivity::class.java)
        val root = activity.window.decorView
        assertTrue(texts(root).containsAll(listOf("synthesis of water", "2H₂ + O₂ → 2H₂O", "Hydrogen burns in oxygen.")))
        // The first reaction shows one image grid, while the methane reaction picked later shows
        // none.
        assertEquals(1, all<BaseImageGrid>(root).size)
        val drawer = all<ListView>(root).single()
        all<EditText>(root).single().setText("H2O")
        // The ASCII query "H2O" matches formulas shown with subscript digits such as 2H₂O, and
        // three reactions match. Row 1 of those is methane burning.
        assertEquals(3, drawer.adapter.count)
        pick(drawer, 1)
        assertTrue(texts(root).containsAll(listOf("burning of methane", "CH₄ + 2O₂ → CO₂ + 2H₂O")))
        assertEquals(0, all<BaseImageGrid>(root).size)
    }

    @Test
    fun dictionaryShowsFirstWordThenSearchAndShowOne() {
        val activity = start(DictionaryActivity::class.java)
        val root = activity.window.decorView
        assertTrue(texts(root).contains("The smallest part of an element that keeps its chemical properties."))
        val drawer = all<ListView>(root).single()
        all<EditText>(root).single().setText("cat")
        // "cat" matches one word. Picking it replaces the first definition, which is then absent
        // from the screen.
        assertEquals(1, drawer.adapter.count)
        pick(drawer, 0)
        assertTrue(texts(root).contains("A substance that speeds up a reaction without being used up."))
        assertFalse(texts(root).contains("The smallest part of an element that keeps its chemical properties."))
    }

    @Test
    fun polishDictionaryReadsPolishFile() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("locale", "pl").commit()
        val activity = start(DictionaryActivity::class.java)
        assertTrue(texts(activity).containsAll(listOf("Słownik", "Najmniejsza część pierwiastka, która zachowuje jego właściwości chemiczne.")))
    }
}
