/*
 * Adds a questionButton builder to the Anko DSL that constructs the button, applies the optional
 * theme, runs init and attaches the button to the parent.
 */
@file:JvmName("QuestionButtonKt")

package renbetia.ilovescience.ilovechemistry.quiz.ui.component.button

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.questionButton(text: String, noinline listener: () -> Unit,
                                      theme: Int = 0, init: QuestionButton.() -> Unit): QuestionButton {
    return ankoView({ QuestionButton(it, text, listener) }, theme, init)
}
