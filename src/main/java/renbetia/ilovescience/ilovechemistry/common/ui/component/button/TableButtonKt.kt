/*
 * Anko DSL entry that adds a TableButton with the given text and click callback, then runs
 * applyColor on it.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

internal fun ViewManager.tableButton(text: String, click: () -> Unit, theme: Int = 0, applyColor: TableButton.() -> Unit) = ankoView({ TableButton(it, text, click) }, theme, applyColor)
