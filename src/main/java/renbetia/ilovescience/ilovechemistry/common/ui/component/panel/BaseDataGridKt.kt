/*
 * Lets Anko layout code create a BaseDataGrid from a title and content, run init on it and attach
 * it to this parent.
 */
@file:JvmName("BaseDataGridKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.panel

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.baseDataGrid(title: String, content: String, theme: Int = 0, init: (BaseDataGrid) -> Unit): BaseDataGrid {
    return ankoView({ it -> BaseDataGrid(it, title, content) }, theme = theme, init = init)
}
