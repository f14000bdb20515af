/*
 * Anko DSL builder that creates a DisabledElementButton for the element in any ViewManager,
 * applies the optional theme and then runs the caller's init block.
 */
@file:JvmName("DisabledElementButtonKt")

package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl

import android.view.ViewManager
import renbetia.ilovescience.ilovechemistry.data.Element
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.disabledElementButton(element: Element, theme: Int = 0, init: DisabledElementButton.() -> Unit) =
        ankoView({ DisabledElementButton(it, element) }, theme) { init() }
