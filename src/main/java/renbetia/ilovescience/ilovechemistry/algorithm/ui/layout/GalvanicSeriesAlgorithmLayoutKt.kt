/*
 * Anko-style builder that adds a GalvanicSeriesAlgorithmLayout to the receiving ViewManager with
 * the given theme, then runs init on it.
 */
@file:JvmName("GalvanicSeriesAlgorithmLayoutKt")

package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.layoutAlgorithmGalvanicSeries(theme: Int = 0, init: GalvanicSeriesAlgorithmLayout.() -> Unit): GalvanicSeriesAlgorithmLayout {
    return ankoView({ GalvanicSeriesAlgorithmLayout(it) }, theme, init)
}
