/*
 * Builds a form with two rows of two text entry fields, a label row under each, and a calculate
 * button, picking spacer grids by screen orientation. Pressing the button reads all four fields in
 * a fixed order and passes their texts to ProportionListener.handle. It then writes the returned
 * text into the field at the returned index. Errors signalled by the two caught exception types
 * are shown as long toasts instead of changing a field.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.widget.GridLayout
import android.widget.Toast

import java.util.InputMismatchException

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.ProportionListener
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.extension.Quadruple
import renbetia.ilovescience.ilovechemistry.common.extension.ith
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.LabelsGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

/**
 * Layout for proportion algorithm.
 */
@SuppressLint("ViewConstructor")
class ProportionAlgorithmLayout(ctx: Context) : CommonAlgorithmLayout(ctx) {
    
    /**
     * Assigned in init before the button is added, so buttonListener can read them; their order 0
     * to 3 is the index order used when the result is written back.
     */
    private lateinit var proportion0: GridEditText
    private lateinit var proportion1: GridEditText
    private lateinit var proportion2: GridEditText
    private lateinit var proportion3: GridEditText
    
    init {
        // Portrait gets the plain empty spacer and landscape the thin one, both here and after the
        // second label row.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) { }
        } else {
            ankoView({ BaseGrid(it, "emptyThin") }, 0) { }
        }
        // First proportion row: input 0 on the left, input 1 on the right
        ankoView({ BaseGrid(it, 3, matchParent, wrapContent) }, 0) {
            proportion0 = ankoView({ GridEditText(it, 0, true, true, true, false) }, 0) { }
            proportion1 = ankoView({ GridEditText(it, 2, true, true, true, false) }, 0) { }
        }
    
        ankoView({ LabelsGrid(it, Strings.get(ctx, "value"), Strings.get(ctx, "value")) }, 0) { }
    
        // Only portrait adds this extra spacer, so in landscape the two rows sit closer together.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) { }
        }
        ankoView({ BaseGrid(it, "empty") }, 0) { }
        // Second proportion row: input 2 on the left, input 3 on the right
        ankoView({ BaseGrid(it, 3, matchParent, wrapContent) }, 0) {
            proportion2 = ankoView({ GridEditText(it, 0, true, true, true, false) }, 0) { }
            proportion3 = ankoView({ GridEditText(it, 2, true, true, true, false) }, 0) { }
        }
    
        ankoView({ LabelsGrid(it, Strings.get(ctx, "value"), Strings.get(ctx, "value")) }, 0) { }
    
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "emptyRow") }, 0) { }
        } else {
            ankoView({ BaseGrid(it, "emptyThin") }, 0) { }
        }
        relativeLayout {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
            centeredButton(Strings.get(ctx, "button_calculate"), { buttonListener() }) { }
        }
    }
    
    private fun buttonListener() {
        try {
            // Both quadruples list the fields in the same order, so an index into the input texts
            // names the same field in q.
            val q = Quadruple(proportion0, proportion1, proportion2, proportion3)
            val input = Quadruple(proportion0.text.toString(), proportion1.text.toString(), proportion2.text.toString(), proportion3.text.toString())
            val result = ProportionListener.handle(input)
            // The second element of the result picks the field by position, so 2 selects
            // proportion2, and the first element becomes that field's text.
            q.ith(result.second).setText(result.first)
        } catch (e: InputMismatchException) {
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_error_2"), Toast.LENGTH_LONG).show()
        } catch (e: NumberFormatException) {
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_error_data"), Toast.LENGTH_LONG).show()
        }
    }
}
