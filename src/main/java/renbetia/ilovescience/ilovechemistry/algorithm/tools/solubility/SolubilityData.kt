package renbetia.ilovescience.ilovechemistry.algorithm.tools.solubility

import android.graphics.drawable.GradientDrawable

data class SolubilityData(val hintB: String, val hintW: String, val drawable: GradientDrawable) {
    /**
     * The no-argument constructor gives empty hints and a blank drawable, used as a placeholder
     * value.
     */
    constructor(): this("", "", GradientDrawable())
}
