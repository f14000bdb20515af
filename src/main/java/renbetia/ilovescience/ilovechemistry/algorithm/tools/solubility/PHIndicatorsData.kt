package renbetia.ilovescience.ilovechemistry.algorithm.tools.solubility

import android.graphics.drawable.GradientDrawable

/**
 * Built with the pH and the colour of each indicator; with no arguments it gives an empty hint and
 * three blank drawables, so a holder exists before real values are set. The layout reads them in
 * the order of its fields.
 */
data class PHIndicatorsData(val pH: String = "", val bromothymolBlue: GradientDrawable = GradientDrawable(),
                            val bromocresolGreen: GradientDrawable = GradientDrawable(), val congoRed: GradientDrawable = GradientDrawable())
