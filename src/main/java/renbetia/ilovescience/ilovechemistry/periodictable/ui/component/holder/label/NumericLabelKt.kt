/*
 * Anko DSL builder that adds a NumericLabel, showing value at the given grid position, to any
 * ViewManager and then applies theme and init.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.label

import renbetia.ilovescience.ilovechemistry.data.Position

import org.jetbrains.anko.custom.ankoView

fun android.view.ViewManager.numericLabel(
    position: Position
    , value: Int
    , theme: Int = 0
    , init: NumericLabel.() -> Unit): NumericLabel {
    return ankoView({ NumericLabel(it
        , position
        , value) }, theme, init)
}
