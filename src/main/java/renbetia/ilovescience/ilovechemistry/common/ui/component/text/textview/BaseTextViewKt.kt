/*
 * Anko DSL builder that creates a BaseTextView, runs init on it and adds it to this parent.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

fun ViewManager.baseTextView(theme: Int = 0, init: BaseTextView.() -> Unit): BaseTextView {
    return ankoView({ BaseTextView(it) }, theme, init)
}
