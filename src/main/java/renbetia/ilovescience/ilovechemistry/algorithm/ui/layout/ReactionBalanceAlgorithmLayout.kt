/*
 * Builds a screen with two reaction input fields joined by an arrow, a field for the balanced
 * result and a calculate button. The init block adds the views in display order. It inserts extra
 * spacer grids only in portrait orientation, and it keeps the three edit-text references in
 * lateinit fields. The button handler passes both input texts to ReactionBalanceListener.handle
 * and writes the returned text into the result field. It turns each caught exception into a long
 * Toast with a matching error string.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.nfc.FormatException
import android.widget.GridLayout
import android.widget.Toast

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.ReactionBalanceListener
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.reactionbalance.arrowTextView
import renbetia.ilovescience.ilovechemistry.common.exception.InvalidEquationException
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.LabelsGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.WideGridEditText

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class ReactionBalanceAlgorithmLayout(ctx: Context): CommonAlgorithmLayout(ctx) {

    /**
     * Left side of the reaction. Like the other two fields it is assigned inside init, so
     * buttonListener can only read it once construction has finished.
     */
    private lateinit var reaction1: GridEditText
    private lateinit var reaction2: GridEditText
    private lateinit var balanced: WideGridEditText

    init {
        // Portrait adds an empty grid row above the inputs; landscape skips it so the screen fits
        // the shorter height.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }
        // Three columns hold the first input at column 0, the arrow spacer in the middle and the
        // second input at column 2.
        ankoView({ BaseGrid(it, 3, matchParent, wrapContent) }, 0) {
            reaction1 = ankoView({ GridEditText(it, 0, false, false, true, false) }, 0) {}
            ankoView({ BaseGrid(it, "spacer") }, 0) {
                arrowTextView {
                }
            }
            reaction2 = ankoView({ GridEditText(it, 2, false, false, true, false) }, 0) {}
        }
        ankoView({
            LabelsGrid(it,
                    Strings.get(ctx, "reaction_balance_0"),
                    Strings.get(ctx, "reaction_balance_1")
            )
        }, 0) {}
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }
        ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0) {
            // The result goes in a single-column grid so the wide field spans the whole row.
            balanced = ankoView({ WideGridEditText(it, 0, false, false, false, false) }, 0) {}
        }
        ankoView({
            LabelsGrid(it,
                    Strings.get(ctx, "reaction_balance_2")
            )
        }, 0) {}
        // Portrait puts a full empty row before the button, while landscape uses a thinner spacer.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "emptyRow") }, 0) {}
        } else {
            ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
        }
        // The relative layout takes the full width so centeredButton can center the button within
        // it.
        relativeLayout {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
            centeredButton(Strings.get(ctx, "button_calculate"),
                    {
                        buttonListener()
                    }
            ) {}
        }
    }

    private fun buttonListener() {
        // The text is only set when handle returns normally. Any exception type not caught below
        // propagates out of the click handler.
        try {
            balanced.setText(ReactionBalanceListener.handle(reaction1.text.toString(), reaction2.text.toString()))
        } catch (e: FormatException) {
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_error_1"), Toast.LENGTH_LONG).show()
        } catch (e: NumberFormatException) {
            // An empty compound or an unmatched bracket, from FormulaParser.
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_error_1"), Toast.LENGTH_LONG).show()
        } catch (e: IndexOutOfBoundsException) {
            // Fewer distinct elements than compounds less one leave no square system to solve.
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_invalid_equation_error"), Toast.LENGTH_LONG).show()
        } catch (e: NullPointerException) {
            // NullPointerException and TypeNotPresentException both show the element error
            // message.
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_element_error"), Toast.LENGTH_LONG).show()
        } catch (e: TypeNotPresentException) {
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_element_error"), Toast.LENGTH_LONG).show()
        } catch (e: InvalidEquationException) {
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_invalid_equation_error"), Toast.LENGTH_LONG).show()
        }
    }

}
