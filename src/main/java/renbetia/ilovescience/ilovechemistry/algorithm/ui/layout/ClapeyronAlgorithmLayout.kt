/*
 * Builds a single-column input form for one equation: four numeric fields with labels, spacer rows
 * and a calculate button. On a press, the fields go in a fixed order to ClapeyronListener.handle,
 * which returns a text and a position, and the text is written into the field at that position. A
 * second version of the last input row, with one field instead of two, starts hidden. The getter
 * for the last value follows whichever row is visible. Bad numbers and negative values are shown
 * as long toasts rather than thrown.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.Toast
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.ClapeyronListener
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.clapeyron.clapeyronRadio
import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException
import renbetia.ilovescience.ilovechemistry.common.extension.Quadruple
import renbetia.ilovescience.ilovechemistry.common.extension.ith
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.LabelsGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class ClapeyronAlgorithmLayout(
        ctx: Context
) : CommonAlgorithmLayout(ctx) {

    /**
     * The lateinit fields are assigned inside the builder lambdas in init, so reading one before
     * init finishes throws.
     */
    private lateinit var text0: GridEditText
    private lateinit var text1: GridEditText
    val labels0: LabelsGrid
    lateinit var text2: GridEditText
    lateinit var text3v1: GridEditText
    val grid0: BaseGrid
    lateinit var text3v2: GridEditText
    val grid1: BaseGrid
    val labels1v1: LabelsGrid
    val labels1v2: LabelsGrid

    // The third value is read from whichever input row is currently shown
    private val text3: GridEditText
        get() {
            // The visibility of text2 acts as the switch: while the two-field row shows, the last
            // value is its second field, and once text2 is hidden it is the single field in grid1.
            return if (text2.visibility == View.VISIBLE) {
                text3v1
            } else {
                text3v2
            }
        }

    init {
        // Portrait gets an extra leading spacer row that landscape does not.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }

        ankoView({ BaseGrid(it, 3, matchParent, wrapContent) }, 0) {
            text0 = ankoView({ GridEditText(it, 0, true, false, true, false) }, 0) {}
            text1 = ankoView({ GridEditText(it, 2, true, false, true, false) }, 0) {}
        }

        labels0 = ankoView({ LabelsGrid(it, Strings[ctx, "clapeyron_text_0"], Strings[ctx, "clapeyron_text_1"]) }, 0) {}

        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }
        ankoView({ BaseGrid(it, "empty") }, 0) {}

        grid0 = ankoView({ BaseGrid(it, 3, matchParent, wrapContent) }, 0) {
            text2 = ankoView({ GridEditText(it, 0, true, false, true, false) }, 0) {}
            text3v1 = ankoView({ GridEditText(it, 2, true, true, true, false) }, 0) {}
        }

        grid1 = ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0) {
            // grid1 and labels1v2 start as GONE, so the first view shows the two-field row with
            // its two labels.
            visibility = View.GONE
            text3v2 = ankoView({ GridEditText(it, 0, true, true, true, true) }, 0) {}
        }

        labels1v1 = ankoView({ LabelsGrid(it, Strings[ctx, "clapeyron_text_2"], Strings[ctx, "clapeyron_text_3"]) }, 0) {}

        labels1v2 = ankoView({ LabelsGrid(it, Strings[ctx, "clapeyron_text_3"]) }, 0) {
            visibility = View.GONE
        }

        // Portrait ends with a full empty row, and landscape ends with a thin one.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "emptyRow") }, 0) {}
        } else {
            ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
        }

        relativeLayout {
            centeredButton(
                    Strings[ctx, "button_calculate"],
                    { buttonListener() }
            ) {}

            clapeyronRadio {}
        }
    }

    private fun buttonListener() {
        try {
            // This order fixes the positions that the listener's returned index refers to.
            // Reordering it would write the result into the wrong field.
            val quadruple = Quadruple(
                    text0,
                    text1,
                    text2,
                    text3
            )

            val response = ClapeyronListener.handle(quadruple)

            // response.second picks the field by that position. For example, text3's position
            // writes into whichever third-row field is currently visible.
            quadruple.ith(response.second).setText(response.first)
        } catch (e: NumberFormatException) {
            Toast.makeText(
                    ctx,
                    Strings[ctx, "algorithm_error_2"],
                    Toast.LENGTH_LONG
            )
                    .show()
        } catch (e: NegativeValuesException) {
            Toast.makeText(
                    ctx,
                    Strings[ctx, "algorithm_negative_error"],
                    Toast.LENGTH_LONG
            )
                    .show()
        }
    }
}
