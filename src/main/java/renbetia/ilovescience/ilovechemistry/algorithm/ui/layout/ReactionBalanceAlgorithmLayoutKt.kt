/*
 * Adds a ReactionBalanceAlgorithmLayout to any ViewManager through Anko's ankoView, passing the
 * optional theme and init block.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.layoutAlgorithmReactionBalance(theme: Int = 0, noinline init: ReactionBalanceAlgorithmLayout.() -> Unit) =
        ankoView({ ReactionBalanceAlgorithmLayout(it) }, theme, init)
