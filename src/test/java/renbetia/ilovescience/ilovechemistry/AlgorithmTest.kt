/*
 * Drives the calculator screen as a user would. open starts AlgorithmActivity and picks a
 * calculator from the drawer list. Then fill, choose and calculate act on the fields and buttons
 * under the scroll view. Results are read back from EditText fields or from the latest toast.
 * Views are found by walking the tree depth first, so field and button indexes follow the order of
 * the layout.
 */
package renbetia.ilovescience.ilovechemistry

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import renbetia.ilovescience.ilovechemistry.AppHost.all
import renbetia.ilovescience.ilovechemistry.AppHost.dialog
import renbetia.ilovescience.ilovechemistry.AppHost.pick
import renbetia.ilovescience.ilovechemistry.AppHost.start
import renbetia.ilovescience.ilovechemistry.AppHost.tap
import renbetia.ilovescience.ilovechemistry.AppHost.texts
import renbetia.ilovescience.ilovechemistry.AppHost.waitFor
import renbetia.ilovescience.ilovechemistry.algorithm.activity.AlgorithmActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.DialogListButton

/** Each calculator is picked in the drawer, filled, and calculated as a user would. */
@RunWith(RobolectricTestRunner::class)
class AlgorithmTest {
    /**
     * This is set by open, and every other helper searches only below it, so open must run first
     * in each test.
     */
    private lateinit var content: View

    /**
     * single throws unless the window holds exactly one ListView.
     */
    private fun open(index: Int) {
        val activity = start(AlgorithmActivity::class.java)
        pick(all<ListView>(activity.window.decorView).single(), index)
        content = activity.findViewById(R.id.scrollView)!!
    }

    private fun fields() = all<EditText>(content)

    /**
     * zip stops at the shorter list, so fields past the given values keep their text. An empty
     * string clears a field, which leaves it as the unknown.
     */
    private fun fill(vararg values: String) = fields().zip(values).forEach { (field, value) -> field.setText(value) }

    /**
     * The button is matched by its English or Polish label, so this works in either language.
     */
    private fun calculate() = tap(all<TextView>(content).first { it.text.toString() in listOf("Calculate", "Przelicz") })

    /**
     * Opens the dialog of the DialogListButton at position button, waits until a dialog is
     * showing, then picks the row at index from its only list.
     */
    private fun choose(button: Int, index: Int) {
        all<DialogListButton>(content)[button].performClick()
        pick(all<ListView>(waitFor { dialog() }.window!!.decorView).single(), index)
    }

    private fun result(field: Int) = fields()[field].text.toString()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun andrewCross() {
        open(0)
        // The results match the cross differences: 20 − 10 = 10 in field 1 and 40 − 20 = 20 in
        // field 4.
        fill("40", "", "20", "10")
        calculate()
        assertEquals(listOf("10.0", "20.0"), listOf(result(1), result(4)))
    }

    @Test
    fun molecularWeight() {
        open(1)
        // The mask compares only the input class, so extra text flags do not fail the check.
        assertEquals(InputType.TYPE_CLASS_TEXT, fields()[0].inputType and InputType.TYPE_MASK_CLASS)
        fill("Ca(OH)2")
        calculate()
        // Ca 40.078 + 2 × (O 15.999 + H 1.008) = 74.092, allowing a difference of 0.001.
        assertEquals(74.092f, result(1).toFloat(), 0.001f)
    }

    @Test
    fun proportion() {
        open(2)
        // The empty third field is solved from 2 / 4 = x / 6: x = 2 × 6 / 4 = 3.
        fill("2", "4", "", "6")
        calculate()
        assertEquals("3.0", result(2))
    }

    @Test
    fun unitConverter() {
        open(3)
        choose(0, 2)
        choose(1, 3)
        choose(2, 1)
        fill("5")
        calculate()
        assertEquals("500.0", result(1))
        // The same screen is then reused for two more conversions with new unit picks.
        assertEquals(listOf(1.0, 1.0), kilocalorieAndDecagram())
    }

    @Test
    fun unitConverterPolishTable() {
        // commit writes synchronously, so the activity started next already reads the Polish
        // locale.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
            .edit().putString("locale", "pl").commit()
        open(3)
        // The same indexes give the same results, so the Polish unit lists must keep the English
        // order.
        assertEquals(listOf(1.0, 1.0), kilocalorieAndDecagram())
    }

    /** 1000 cal in kcal, then 10 g in dag, rounded to six places. */
    private fun kilocalorieAndDecagram() = listOf(listOf(3, 2, 3) to "1000", listOf(6, 4, 3) to "10").map { (units, value) ->
        units.forEachIndexed { button, index -> choose(button, index) }
        fill(value)
        calculate()
        // Rounding to six places removes floating error, e.g. 0.99999999 becomes 1.0.
        Math.round(result(1).toDouble() * 1e6) / 1e6
    }

    @Test
    fun reactionBalance() {
        open(4)
        fill("H2 + O2", "H2O")
        calculate()
        assertEquals("2 H2 + O2 -> 2 H2O", result(2))
        // fill overwrites both inputs, so a second equation is balanced on the same screen.
        fill("Fe + O2", "Fe2O3")
        calculate()
        assertEquals("4 Fe + 3 O2 -> 2 Fe2O3", result(2))
    }

    @Test
    fun clapeyron() {
        open(5)
        fill("", "2", "1", "300")
        calculate()
        // The empty first field is solved as 1 × 8.314 × 300 / 2 = 1247.1 and shown with four
        // decimals.
        assertEquals("1247.1000", result(0))
    }

    @Test
    fun halfLifeWithMixedUnits() {
        open(6)
        choose(0, 2)
        choose(1, 1)
        choose(2, 1)
        choose(3, 1)
        fill("1", "120", "100", "")
        calculate()
        // 25.0 is 100 halved twice, so the chosen units must be converted before 120 is divided by
        // the half-life of 1.
        assertEquals("25.0", result(3))
    }

    @Test
    fun phIndicators() {
        open(7)
        choose(0, 5)
        assertEquals("pH: 7", fields()[1].hint)
        // The cast fails unless the field's background is a GradientDrawable.
        assertEquals(0xFFFFFF02.toInt(), (fields()[0].background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun solubility() {
        open(8)
        choose(0, 6)
        choose(1, 1)
        assertEquals("Substance practically insoluble in aqueous solution", fields()[0].hint)
    }

    @Test
    fun concentrations() {
        open(9)
        fill("", "2", "40", "1000")
        calculate()
        assertEquals("8.0", result(0))
    }

    @Test
    fun galvanicSeries() {
        open(10)
        choose(0, 0)
        assertEquals("Standard electrode potential: -3,04", result(0))
    }

    @Test
    fun errorsOfTheInputs() {
        // Each case replaces the inputs and reads only the latest toast, so every failing case
        // must show its own message.
        open(0)
        fill("-1", "", "5", "10")
        calculate()
        assertEquals("Values cannot be negative.", toast())
        fill("40", "", "50", "10")
        calculate()
        assertEquals("Cannot obtain such solution.", toast())

        // open starts a new activity and resets content, so the later calls act on the new
        // calculator.
        open(2)
        fill("", "", "3", "6")
        calculate()
        assertEquals("Exactly one field should be empty.", toast())

        open(5)
        fill("", "", "1", "300")
        calculate()
        assertEquals("Exactly one field should be empty.", toast())
    }

    @Test
    fun errorsOfTheChemistry() {
        open(1)
        fill("Xx2O")
        calculate()
        assertEquals("Unknown element.", toast())
        // An unmatched bracket is reported with the filled-fields message.
        fill("Ca(OH)2)")
        calculate()
        assertEquals("All enabled fields should be filled.", toast())

        open(4)
        fill("", "H2O")
        calculate()
        assertEquals("All enabled fields should be filled.", toast())
        fill("H2", "O2")
        calculate()
        assertEquals("Invalid equation.", toast())
        fill("H2 +", "H2O")
        calculate()
        assertEquals("All enabled fields should be filled.", toast())
        // C + O2 → CO + CO2 has more than one independent balance, and it is expected to be
        // rejected.
        fill("C + O2", "CO + CO2")
        calculate()
        assertEquals("Invalid equation.", toast())

        open(6)
        fill("", "20", "100", "30")
        calculate()
        assertEquals("Initial and final mass do not match.", toast())
    }
}
