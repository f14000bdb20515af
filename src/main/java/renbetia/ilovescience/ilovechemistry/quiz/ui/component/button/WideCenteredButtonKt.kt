/*
 * Adds a wideCenteredButton builder to the Anko DSL. The listener is noinline because it is passed
 * as a value into the constructor.
 */
@file:JvmName("WideCenteredButtonKt")

package renbetia.ilovescience.ilovechemistry.quiz.ui.component.button

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.wideCenteredButton(text: String, noinline listener: () -> Unit,
                                          theme: Int = 0, init: WideCenteredButton.() -> Unit): WideCenteredButton {
    return ankoView({ WideCenteredButton(it, text, listener) }, theme, init)
}
