/*
 * Anko DSL builder that adds a SymbolTextView to any ViewManager, where enabled defaults to true
 * unless the caller passes false.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.text

import org.jetbrains.anko.custom.ankoView

fun android.view.ViewManager.symbolTextView(
    symbol: String
    , enabled: Boolean = true
    , theme: Int = 0
    , init: SymbolTextView.() -> Unit): SymbolTextView {
    return ankoView({ SymbolTextView(it
        , symbol
        , enabled) }, theme, init)
}
