/*
 * Anko DSL builder that passes text, column and centering to the LabelTextView constructor, runs
 * init and adds the view.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

fun ViewManager.labelTextView(text: String, column: Int, centered: Boolean = false, theme: Int = 0,
                             init: LabelTextView.() -> Unit): LabelTextView {
    return ankoView({ LabelTextView(it, text, column, centered) }, theme, init)
}
