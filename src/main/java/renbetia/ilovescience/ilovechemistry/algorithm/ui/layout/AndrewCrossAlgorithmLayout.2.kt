package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

/**
 * Anko builder that creates the layout, adds it to this parent and runs init on it.
 */
inline fun ViewManager.layoutAlgorithmAndrewCross(theme: Int = 0, init: AndrewCrossAlgorithmLayout.() -> Unit): AndrewCrossAlgorithmLayout {
    return ankoView({ AndrewCrossAlgorithmLayout(it) }, theme, init)
}
