/*
 * Builds a molecular weight form: an input field, a result field, their labels and a calculate
 * button, added in call order, so each view's position follows that order. Portrait adds spacer
 * grids that landscape leaves out. The button passes the input text with abCtx to
 * MolecularWeightListener.handle and shows the returned string in the result field, or shows a
 * toast when handle fails.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.view.ViewManager
import android.widget.GridLayout
import android.widget.Toast

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.MolecularWeightListener
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.LabelsGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.WideGridEditText

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class MolecularWeightAlgorithmLayout(ctx: Context) : CommonAlgorithmLayout(ctx) {

    /**
     * Both fields are lateinit and set only inside the init block's nested ankoView calls, so
     * buttonListener must not run before init ends.
     */
    private lateinit var molecule: WideGridEditText
    private lateinit var resultMass: WideGridEditText

    init {
        // In portrait, each field row is preceded by an "empty" spacer grid.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }
        ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0) {
            molecule = ankoView({ WideGridEditText(it, 0, false, false, true, false) }, 0) {}
        }
        ankoView({ LabelsGrid(it, Strings.get(ctx, "molecular_weight_0")) }, 0) {}

        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }
        ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0) {
            resultMass = ankoView({ WideGridEditText(it, 0, false, false, false, false) }, 0) {}
        }
        ankoView({ LabelsGrid(it, Strings.get(ctx, "molecular_weight_1")) }, 0) {}

        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }
        // Before the button, portrait adds an "emptyRow" spacer and landscape an "emptyThin" one.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "emptyRow") }, 0) {}
        } else {
            ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
        }

        relativeLayout {
            // Full width, wrapped height.
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
            centeredButton(Strings.get(ctx, "button_calculate"), { buttonListener() }) {}
        }
    }

    private fun buttonListener() {
        try {
            // If handle throws, setText never runs and the old result stays.
            resultMass.setText(MolecularWeightListener.handle(abCtx, molecule.text.toString()))
        } catch (e: NumberFormatException) {
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_error_1"), Toast.LENGTH_LONG).show()
        } catch (e: TypeNotPresentException) {
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_element_error"), Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * Builds the layout with the given theme and runs init on it.
 */
fun ViewManager.layoutAlgorithmMolecularWeight(theme: Int = 0, init: MolecularWeightAlgorithmLayout.() -> Unit): MolecularWeightAlgorithmLayout {
    return ankoView({ MolecularWeightAlgorithmLayout(it) }, theme, init)
}
