/*
 * Builds a rectangle background with 20-pixel rounded corners, a 2-pixel gray outline and the
 * given fill colour.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

fun fieldColor(color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 20f
        setStroke(2, Color.GRAY)
        setColor(color)
    }
}
