/*
 * Anko builder that creates a BaseTitleGrid with the given title, runs init on it and adds it to
 * this parent.
 */
@file:JvmName("BaseTitleGridKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.panel

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.baseTitleGrid(title: String, theme: Int = 0, init: (BaseTitleGrid) -> Unit): BaseTitleGrid {
    return ankoView({ it -> BaseTitleGrid(it, title) }, theme = theme, init = init)
}
