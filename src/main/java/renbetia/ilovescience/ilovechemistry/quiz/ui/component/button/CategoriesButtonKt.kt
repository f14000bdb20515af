/*
 * Adds a categoriesButton builder to the Anko layout DSL. JvmName keeps the Java class name
 * CategoriesButtonKt instead of the default CategoriesButtonKtKt.
 */
@file:JvmName("CategoriesButtonKt")

package renbetia.ilovescience.ilovechemistry.quiz.ui.component.button

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.categoriesButton(text: String, noinline listener: () -> Unit,
                                        theme: Int = 0, init: CategoriesButton.() -> Unit): CategoriesButton {
    return ankoView({ CategoriesButton(it, text, listener) }, theme, init)
}
