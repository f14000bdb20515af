package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

/**
 * Anko DSL entry point: builds a HalfLifeAlgorithmLayout inside this parent, then runs init on it.
 */
fun ViewManager.layoutAlgorithmHalfLife(theme: Int = 0, init: HalfLifeAlgorithmLayout.() -> Unit): HalfLifeAlgorithmLayout {
    return ankoView({ HalfLifeAlgorithmLayout(it) }, theme, init)
}
