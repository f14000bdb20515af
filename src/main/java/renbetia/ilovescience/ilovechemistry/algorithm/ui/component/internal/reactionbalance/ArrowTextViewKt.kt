/*
 * Anko builder that creates an ArrowTextView from the parent's context, applies theme and init,
 * and adds it.
 */
@file:JvmName("ArrowTextViewKt")

package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.reactionbalance

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.arrowTextView(theme: Int = 0, init: ArrowTextView.() -> Unit): ArrowTextView {
    return ankoView({ ArrowTextView(it) }, theme, init)
}
