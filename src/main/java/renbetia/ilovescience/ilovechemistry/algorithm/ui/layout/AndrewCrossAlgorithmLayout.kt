/*
 * Builds a form with two concentration rows and a final concentration field between them, each
 * followed by its labels, then a calculate button beside a radio control. Pressing the button
 * sends the three values to AndrewCrossListener.handle and writes the two returned values into the
 * ratio fields. Known failures show a long toast instead. Orientation is read once during init, so
 * a rotation shows its spacing only after the layout is rebuilt.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.view.ViewManager
import android.widget.Toast

import renbetia.ilovescience.ilovechemistry.algorithm.exception.AndrewCrossException
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.AndrewCrossListener
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.andrew.AndrewLabel
import renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.andrew.andrewGrid
import renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.andrew.andrewRadio
import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.baseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.labelsGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.ThinGridEditText

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class AndrewCrossAlgorithmLayout(ctx: Context)
    : CommonAlgorithmLayout(ctx) {

    private val concentration1 = GridEditText(ctx, 0, true)
    private val concentration2 = GridEditText(ctx, 0, true)
    private val concentrationFinal = GridEditText(ctx, 0, true, isLast = true)
    private val ratio1 = ThinGridEditText(ctx, 0, true)
    private val ratio2 = ThinGridEditText(ctx, 0, true)
    /**
     * Public so callers can reach the two labels; index 0 sits in the first concentration row and
     * index 1 in the second.
     */
    val labels = arrayListOf(AndrewLabel(ctx, 1), AndrewLabel(ctx, 1))

    /**
     * Anko adds each child in the order of these calls, so reordering them reorders the form.
     */
    init {

        // Spacer rows are only added in portrait orientation
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            baseGrid("empty") {}

        andrewGrid(concentration1, ratio1, labels[0]) {}
        labelsGrid(Strings[ctx, "andrew_0"],
                Strings[ctx, "andrew_1"]) {}

        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            baseGrid("empty") {}
        // A one-column grid holding only the final concentration field, placed between the two
        // input rows.
        baseGrid(1, matchParent, wrapContent) {
            addView(concentrationFinal)
        }
        labelsGrid(Strings[ctx, "andrew_2"]) {}
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            baseGrid("empty") {}

        andrewGrid(concentration2, ratio2, labels[1]) {}
        labelsGrid(Strings[ctx, "andrew_3"],
                Strings[ctx, "andrew_4"]) {}
        // The closing spacer differs by orientation: portrait gets emptyRow, any other orientation
        // gets emptyThin before the button.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            baseGrid("emptyRow") {}
        else baseGrid("emptyThin") {}
        relativeLayout {
            centeredButton(Strings[ctx, "button_calculate"],
                    { buttonListener() }) {}
            andrewRadio {}
        }
    }

    /**
     * Only three exception types are caught; any other exception from reading the fields or from
     * handle propagates to the click handler.
     */
    private fun buttonListener() {
        try {
            val (left, right) = AndrewCrossListener.handle(Triple(
                    concentration1.getTextFloat(),
                    concentration2.getTextFloat(),
                    concentrationFinal.getTextFloat()))
            // Ratios are written only when handle returns normally; on any caught error the
            // previous ratio text stays.
            ratio1.setText(left)
            ratio2.setText(right)
        } catch (e: AndrewCrossException) {
            // The exception message is looked up as a string key rather than shown directly.
            Toast.makeText(ctx, Strings[ctx, e.message], Toast.LENGTH_LONG).show()
        } catch (e: NumberFormatException) {
            Toast.makeText(ctx, Strings[ctx, "algorithm_error_1"], Toast.LENGTH_LONG).show()
        } catch (e: NegativeValuesException) {
            Toast.makeText(ctx, Strings[ctx, "algorithm_negative_error"], Toast.LENGTH_LONG).show()
        }
    }
}

inline fun ViewManager.layoutAlgorithmAndrewCross(theme: Int = 0, init: AndrewCrossAlgorithmLayout.() -> Unit): AndrewCrossAlgorithmLayout {
    return ankoView({ AndrewCrossAlgorithmLayout(it) }, theme, init)
}
