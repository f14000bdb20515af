/*
 * Gives an Anko builder that creates a CustomizationTextView with the message and bold flag, adds
 * it to this view manager, then runs the init block on it.
 */
@file:JvmName("CustomizationTextViewKt")

package renbetia.ilovescience.ilovechemistry.settings.ui.component.customization.text

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

fun ViewManager.customizationTextView(message : String, bold: Boolean = false, theme: Int = 0, init: (CustomizationTextView) -> Unit) : CustomizationTextView {
    return ankoView({ CustomizationTextView(it, message, bold) }, theme) { init(this) }
}
