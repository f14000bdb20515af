/*
 * Anko DSL builder that adds an InfoButton of the given size and layout mode to this ViewManager.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.infoButton(size: Int, relative: Boolean, theme: Int = 0, init: InfoButton.() -> Unit) = ankoView({ InfoButton(it, size, relative) }, theme, init)
