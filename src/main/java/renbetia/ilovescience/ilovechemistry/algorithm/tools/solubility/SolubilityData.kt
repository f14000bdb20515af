package renbetia.ilovescience.ilovechemistry.algorithm.tools.solubility

import android.graphics.drawable.GradientDrawable

/**
 * Built with the cell's text and colour; with no arguments it gives empty hints and a blank
 * drawable, used as a placeholder value. The text set as solubility is shown as a black hint, the
 * one set as solubility2 as a white hint.
 */
data class SolubilityData(val solubility: String = "", val solubility2: String = "", val fieldColor: GradientDrawable = GradientDrawable())
