package renbetia.ilovescience.ilovechemistry.algorithm.tools.solubility

import android.graphics.drawable.GradientDrawable

data class PHIndicatorsData(val hintB: String, val colorDrawable1: GradientDrawable, val textDrawable: GradientDrawable, val colorDrawable2: GradientDrawable) {
    /**
     * The no-argument constructor gives an empty hint and three blank drawables, so a holder
     * exists before real values are set.
     */
    constructor(): this("", GradientDrawable(), GradientDrawable(), GradientDrawable())
}
