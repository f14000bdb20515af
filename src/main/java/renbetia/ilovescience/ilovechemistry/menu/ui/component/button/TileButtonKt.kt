/*
 * Anko DSL builder that creates a TileButton for the given tag, listener and column count, then
 * applies init to it.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui.component.button

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.tileButton(tag: String, noinline listener: () -> Unit, columnNum: Int = 2, theme: Int = 0, init: TileButton.() -> Unit) =
        ankoView({ TileButton(it, tag, listener, columnNum) }, theme, init)
