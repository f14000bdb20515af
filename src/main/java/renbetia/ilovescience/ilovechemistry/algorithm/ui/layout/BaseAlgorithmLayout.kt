/*
 * Builds a one-column grid screen for a single algorithm: a title grid on top, then the
 * algorithm's own layout chosen by the index held in the hosting AlgorithmActivity. It depends on
 * that activity, so it must be created within one.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.view.ViewGroup
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.algorithm.activity.AlgorithmActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.BaseTitleGrid

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.sdk25.coroutines.onTouch

class BaseAlgorithmLayout(ctx: Context, algorithm: String) : GridLayout(ctx) {

    /**
     * The non-null cast throws during construction if the scanned context is not an
     * AlgorithmActivity.
     */
    private val aaCtx = (ctx.scanForActivity() as AlgorithmActivity)

    init {
        columnCount = 1
        setPadding(0, 0, 0, 50)

        // Lets the grid take focus before its children, so clearing focus does not simply pass it
        // to the first input.
        descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        isFocusableInTouchMode = true
        // Touching the layout takes the focus away from its inputs
        onTouch { _, _ ->
            this@BaseAlgorithmLayout.clearFocus()
            
        }

        // A theme of 0 builds the title grid with the unwrapped context.
        ankoView({ BaseTitleGrid(it, algorithm) }, theme = 0) {}

        // Adds the layout of the algorithm selected in the activity
        when (aaCtx.index) {
            // An index outside 0 to 10 matches no branch and leaves only the title.
            0 -> layoutAlgorithmAndrewCross {}
            1 -> layoutAlgorithmMolecularWeight {}
            2 -> layoutAlgorithmProportion {}
            3 -> layoutAlgorithmUnitConverter {}
            4 -> layoutAlgorithmReactionBalance {}
            5 -> layoutAlgorithmClapeyron {}
            6 -> layoutAlgorithmHalfLife {}
            7 -> layoutAlgorithmPHIndicators {}
            8 -> layoutAlgorithmSolubility {}
            9 -> layoutAlgorithmConcentrations {}
            10 -> layoutAlgorithmGalvanicSeries {}
        }
    }

    /**
     * Builds the layout from a Context alone, passing an empty algorithm name to the title grid.
     */
    constructor(ctx: Context) : this(ctx, "")

}
