/*
 * Anko DSL builder that creates a TitleBaseTextView, runs init on it and adds it to this parent.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

fun ViewManager.titleBaseTextView(theme: Int = 0, init: TitleBaseTextView.() -> Unit): TitleBaseTextView {
    return ankoView({ TitleBaseTextView(it) }, theme, init)
}
