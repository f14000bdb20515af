/*
 * Anko-style builder that creates a ProportionAlgorithmLayout with the given theme, adds it to
 * this manager and runs init on it.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

/**
 * Adds a [ProportionAlgorithmLayout] to this view manager.
 */
inline fun ViewManager.layoutAlgorithmProportion(theme: Int = 0, init: ProportionAlgorithmLayout.() -> Unit): ProportionAlgorithmLayout {
    return ankoView({ ProportionAlgorithmLayout(it) }, theme, init)
}
