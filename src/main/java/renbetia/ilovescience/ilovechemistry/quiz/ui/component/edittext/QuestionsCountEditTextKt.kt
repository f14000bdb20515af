/*
 * Anko DSL builder that creates a QuestionsCountEditText with initial text, then applies theme and
 * init like built-in views.
 */
@file:JvmName("QuestionsCountEditTextKt")

package renbetia.ilovescience.ilovechemistry.quiz.ui.component.edittext

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.questionsCountEditText(text: String, theme: Int = 0, init: QuestionsCountEditText.() -> Unit) =
        ankoView({ QuestionsCountEditText(it, text) }, theme, init)
