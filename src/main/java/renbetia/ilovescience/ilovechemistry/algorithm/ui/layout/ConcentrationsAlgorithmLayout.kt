/*
 * Builds a calculator form for the relation shown in its equation line, Cp = (Cm * m * 100%) / d.
 * The init block adds rows top to bottom: the equation, two input grids with label rows beneath
 * them, and a row holding the calculate button and the radio group. Portrait orientation inserts
 * extra spacer grids between these rows. Pressing the button reads all four fields and passes them
 * with the current mode to ConcentrationsListener. It then writes the result back into the Cp or
 * Cm field, or shows a toast for rejected input.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.nfc.FormatException
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.ConcentrationsListener
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.concentrations.concentrationsRadio
import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException
import renbetia.ilovescience.ilovechemistry.common.extension.Quadruple
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.LabelsGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.BaseTextView

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

@SuppressLint("SetTextI18n")
class ConcentrationsAlgorithmLayout(ctx: Context) : CommonAlgorithmLayout(ctx) {
    /**
     * Selects which quantity is computed. Only "Cp" and "Cm" write a result back. For any other
     * value the computed result is discarded.
     */
    var mode = "Cp"
    lateinit var equation: TextView
    lateinit var cp: GridEditText
    lateinit var cm: GridEditText
    private lateinit var m: GridEditText
    private lateinit var d: GridEditText

    /**
     * Every lateinit field is assigned here, before the button exists, so buttonListener can read
     * them without an initialization error.
     */
    init {
        with(this) {
            // extra spacing rows are only added in portrait orientation
            if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ankoView({ BaseGrid(it, "empty") }, 0) {}
            }

            ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0) {
                equation = ankoView({ BaseTextView(it) }, 0) {
                    text = "Cp = (Cm * m * 100%) / d"
                    // textAlignment exists only from API 17, so older devices keep the default
                    // alignment.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                    }
                }
            }

            if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ankoView({ BaseGrid(it, "empty") }, 0) {}
            }

            // The Cp and Cm inputs share one three-column grid, and the LabelsGrid below names
            // them in the same order.
            ankoView({ BaseGrid(it, 3, matchParent, wrapContent) }, 0) {
                cp = ankoView({ GridEditText(it, 0, true, false, false, false) }, 0) {}
                cm = ankoView({ GridEditText(it, 2, true, false, true, false) }, 0) {}
            }

            ankoView({ LabelsGrid(it, Strings[ctx, "concentrations_cp"], Strings[ctx, "concentrations_cm"]) }, 0) {}

            if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ankoView({ BaseGrid(it, "empty") }, 0) {}
            }

            ankoView({ BaseGrid(it, 3, matchParent, wrapContent) }, 0) {
                m = ankoView({ GridEditText(it, 0, true, false, true, false) }, 0) {}
                d = ankoView({ GridEditText(it, 2, true, false, true, false) }, 0) {}
            }

            ankoView({ LabelsGrid(it, Strings[ctx, "concentrations_m"], Strings[ctx, "concentrations_d"]) }, 0) {}

            // The spacer before the button row differs by orientation: portrait uses "emptyRow"
            // and landscape uses "emptyThin".
            if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ankoView({ BaseGrid(it, "emptyRow") }, 0) {}
            } else {
                ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
            }

            relativeLayout {
                centeredButton(Strings[ctx, "button_calculate"], {
                    buttonListener()
                }) { }

                concentrationsRadio { }
            }
        }
    }

    private fun buttonListener() {
        try {
            // The order is Cp, Cm, m, d, and ConcentrationsListener.handle receives the values in
            // that order. The raw strings are passed unparsed.
            val values = Quadruple(cp.text.toString(), cm.text.toString(),
                    m.text.toString(), d.text.toString())
            val result = ConcentrationsListener.handle(mode, values)
            // The result overwrites the field named by mode. In "Cp" mode, for example, the typed
            // Cp is replaced by the computed value.
            when (mode) {
                "Cp" -> cp.setText(result)
                "Cm" -> cm.setText(result)
            }
        } catch (e: FormatException) {
            // Only these two exception types are caught and shown as long toasts. Any other
            // exception from handle propagates out of the click.
            Toast.makeText(ctx, Strings[ctx, "algorithm_error_1"], Toast.LENGTH_LONG).show()
        } catch (e: NegativeValuesException) {
            Toast.makeText(ctx, Strings[ctx, "algorithm_negative_error"], Toast.LENGTH_LONG).show()
        }
    }
}
