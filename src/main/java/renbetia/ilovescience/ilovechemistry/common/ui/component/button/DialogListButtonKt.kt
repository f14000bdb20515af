package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.view.ViewGroup
import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

/**
 * Anko DSL builder; the button sets its own layoutParams from layoutParams at construction.
 */
inline fun ViewManager.dialogListButton(data: ArrayList<String>, layoutParams: ViewGroup.LayoutParams, listener: () -> Unit, theme: Int = 0, init: DialogListButton.() -> Unit): DialogListButton {
    return ankoView({ DialogListButton(it, data, layoutParams, listener) }, theme,  init)
}
