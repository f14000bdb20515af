/*
 * Anko DSL builder that creates a BasicElementButton for the given element in any ViewManager,
 * applies the optional theme and runs the caller's init block.
 */
@file:JvmName("BasicElementButtonKt")

package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl

import android.view.ViewManager
import renbetia.ilovescience.ilovechemistry.data.Element
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.basicElementButton(element: Element, theme: Int = 0, init: BasicElementButton.() -> Unit) =
        ankoView({ BasicElementButton(it, element) }, theme) { init() }
