/*
 * Anko builder for BaseMultiInstanceDataGrid; the messages list is read once during construction,
 * so later changes to it add no rows.
 */
@file:JvmName("BaseMultiInstanceDataGridKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.panel

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.baseMultiInstanceDataGrid(title: String, messages: List<String>, theme: Int = 0, init: (BaseMultiInstanceDataGrid) -> Unit): BaseMultiInstanceDataGrid {
    return ankoView({ it -> BaseMultiInstanceDataGrid(it, title, messages) }, theme = theme, init = init)
}
