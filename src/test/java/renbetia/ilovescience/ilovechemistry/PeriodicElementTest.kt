/*
 * Drives the periodic table screen, the element page, electron configurations and the links from
 * elements to reactions, using ElementDao lookups by language code and symbol. The helper table()
 * returns only once all 118 basic element buttons exist. button() finds one of them by its shown
 * symbol. elementPage() opens ElementActivity with the English Element as its "element" extra. The
 * last two tests call ElectronConfiguration and ElementDao directly, without any screen.
 */
package renbetia.ilovescience.ilovechemistry

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renbetia.ilovescience.ilovechemistry.AppHost.all
import renbetia.ilovescience.ilovechemistry.AppHost.dialog
import renbetia.ilovescience.ilovechemistry.AppHost.pick
import renbetia.ilovescience.ilovechemistry.AppHost.start
import renbetia.ilovescience.ilovechemistry.AppHost.texts
import renbetia.ilovescience.ilovechemistry.AppHost.waitFor
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.DialogListButton
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.data.dao.ElementDao
import renbetia.ilovescience.ilovechemistry.data.utils.ElectronConfiguration
import renbetia.ilovescience.ilovechemistry.element.activity.ElementActivity
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.LRArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.RLArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.bar.checkbox.PeriodicCheckBox
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl.BasicElementButton
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl.ExtendedElementButton
import renbetia.ilovescience.ilovechemistry.reaction.activity.ReactionActivity
import renbetia.ilovescience.ilovechemistry.data.Reaction

@RunWith(RobolectricTestRunner::class)
class PeriodicElementTest {

    private fun table(): PeriodicTableActivity {
        val activity = start(PeriodicTableActivity::class.java)
        // takeIf yields null until exactly 118 buttons exist, so waitFor gets a value only once
        // the whole table is built.
        waitFor { all<BasicElementButton>(activity.window.decorView).takeIf { it.size == 118 } }
        return activity
    }

    /**
     * The in check compares whole strings in the button's text list, so searching for "N" does not
     * match the "Na" button. If no button matches, first() throws NoSuchElementException.
     */
    private fun button(activity: PeriodicTableActivity, symbol: String) =
        all<BasicElementButton>(activity.window.decorView).first { symbol in texts(it) }

    @Test
    fun tableShowsEveryElementAndPicksArrows() {
        val activity = table()
        val root = activity.window.decorView
        all<DialogListButton>(root).single().performClick()
        // Choosing row 1 in the dialog opened by the single DialogListButton must show the
        // left-to-right arrow and hide the right-to-left one.
        pick(all<ListView>(waitFor { dialog() }.window!!.decorView).single(), 1)
        assertEquals(View.VISIBLE, all<LRArrow>(root).single().visibility)
        assertEquals(View.GONE, all<RLArrow>(root).single().visibility)
    }

    @Test
    fun checkboxShowsExtendedButtons() {
        val activity = table()
        all<PeriodicCheckBox>(activity.window.decorView).single().performClick()
        val extended = waitFor { all<ExtendedElementButton>(activity.window.decorView).takeIf { it.size == 118 } }
        // Index 25 is the 26th button, iron with atomic number 26, so the extended buttons keep
        // atomic-number order and show the mass as 55.8.
        assertTrue(texts(extended[25]).containsAll(listOf("Fe", "26", "55.8")))
    }

    @Test
    fun longPressShowsSummaryAndTapOpensElement() {
        val activity = table()
        // A long press shows the summary dialog. A plain click, checked after AppHost.idle(),
        // starts ElementActivity with the Element as a Serializable "element" extra.
        button(activity, "Fe").performLongClick()
        val summary = texts(waitFor { dialog() }.window!!.decorView)
        assertTrue(summary.contains("Iron [Fe]"))
        assertTrue(summary.any { it.contains("Atomic number: 26") })
        button(activity, "Na").performClick()
        AppHost.idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ElementActivity::class.java.name, started.component!!.className)
        assertEquals("Na", (started.getSerializableExtra("element") as Element).symbol)
    }

    /**
     * findBySymbol returns a nullable Element, which is passed on without a check here.
     */
    private fun elementPage(symbol: String) =
        start(ElementActivity::class.java, Intent().putExtra("element", ElementDao.findBySymbol("en", symbol)))

    @Test
    fun elementPageShowsDataAndConfiguration() {
        val iron = texts(elementPage("Fe"))
        assertTrue(iron.contains("Iron [Fe]"))
        // The configuration string has two lines joined by \n: the full orbital list, then the
        // noble-gas short form. For Fe, [Ar] holds 18 electrons, and 18 + 6 (3d⁶) + 2 (4s²) = 26.
        assertTrue(iron.contains("1s² 2s² 2p⁶ 3s² 3p⁶ 3d⁶ 4s²\n[Ar] 3d⁶ 4s²"))
        // Pr: [Xe] holds 54 electrons, and 54 + 3 (4f³) + 2 (6s²) = 59. The full list orders
        // subshells by shell number, so 4f comes before 5s.
        assertTrue(texts(elementPage("Pr")).contains(
            "1s² 2s² 2p⁶ 3s² 3p⁶ 3d¹⁰ 4s² 4p⁶ 4d¹⁰ 4f³ 5s² 5p⁶ 6s²\n[Xe] 4f³ 6s²"))
    }

    @Test
    fun elementDrawerSearchesReactionsAndOpensOne() {
        val activity = elementPage("H")
        val drawer = all<ListView>(activity.window.decorView).single()
        // Hydrogen has the two reactions listed in reactionsLinkToElementsByName. Typing "ammonia"
        // leaves one, and row 0 is then HYDROGEN_2.
        assertEquals(2, drawer.adapter.count)
        all<EditText>(activity.window.decorView).single().setText("ammonia")
        assertEquals(1, drawer.adapter.count)
        pick(drawer, 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReactionActivity::class.java.name, started.component!!.className)
        assertEquals("HYDROGEN_2", (started.getSerializableExtra("reaction") as Reaction).code)
    }

    @Test
    fun configurationExceptionCells() {
        fun configuration(symbol: String) = ElectronConfiguration().configuration(ElementDao.findBySymbol("en", symbol)!!)
        // Cr gives 3d⁵ 4s¹ rather than 3d⁴ 4s², still 18 + 5 + 1 = 24 electrons. Ce: 54 + 1 + 1 +
        // 2 = 58. Os: 54 + 14 + 6 + 2 = 76.
        assertEquals("1s² 2s² 2p⁶ 3s² 3p⁶ 3d⁵ 4s¹\n[Ar] 3d⁵ 4s¹", configuration("Cr"))
        assertEquals("1s² 2s² 2p⁶ 3s² 3p⁶ 3d¹⁰ 4s² 4p⁶ 4d¹⁰ 4f¹ 5s² 5p⁶ 5d¹ 6s²\n[Xe] 4f¹ 5d¹ 6s²", configuration("Ce"))
        assertEquals("1s² 2s² 2p⁶ 3s² 3p⁶ 3d¹⁰ 4s² 4p⁶ 4d¹⁰ 4f¹⁴ 5s² 5p⁶ 5d⁶ 6s²\n[Xe] 4f¹⁴ 5d⁶ 6s²", configuration("Os"))
    }

    @Test
    fun reactionsLinkToElementsByName() {
        // The reaction codes follow the language of the lookup: English hydrogen gives
        // HYDROGEN_1/2 and Polish gives WODÓR_1/2. Helium gives an empty list, not null.
        assertEquals(listOf("HYDROGEN_1", "HYDROGEN_2"), ElementDao.findBySymbol("en", "H")!!.reactionsCodes)
        assertEquals(listOf("WODÓR_1", "WODÓR_2"), ElementDao.findBySymbol("pl", "H")!!.reactionsCodes)
        assertEquals(listOf<String>(), ElementDao.findBySymbol("en", "He")!!.reactionsCodes)
    }
}
