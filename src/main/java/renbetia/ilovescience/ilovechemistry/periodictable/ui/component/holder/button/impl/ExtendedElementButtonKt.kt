/*
 * Anko DSL builder that creates an ExtendedElementButton for the given element inside any
 * ViewManager, then applies the theme and runs init on it.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl

import renbetia.ilovescience.ilovechemistry.data.Element

import org.jetbrains.anko.custom.ankoView

fun android.view.ViewManager.extendedElementButton(
    element: Element
    , theme: Int = 0
    , init: ExtendedElementButton.() -> Unit): ExtendedElementButton {
    return ankoView({ ExtendedElementButton(it
        , element) }, theme, init)
}
