/*
 * Anko DSL builder that creates a WideTileButton for the given tag and listener, then applies init
 * to it.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui.component.button

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.wideTileButton(tag: String, noinline listener: () -> Unit, theme: Int = 0, init: WideTileButton.() -> Unit) =
        ankoView({ WideTileButton(it, tag, listener) }, theme, init)
