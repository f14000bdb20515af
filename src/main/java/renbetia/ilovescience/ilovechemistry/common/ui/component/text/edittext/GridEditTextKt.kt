/*
 * Anko DSL builder for GridEditText. isLast is not a parameter here, so fields built this way keep
 * its default and get no done action from the constructor.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.gridEditText(
	column: Int,
	numeric: Boolean = false,
	signed: Boolean = false,
	enabled: Boolean = true,
	centered: Boolean = false,
	theme: Int = 0,
	init: GridEditText.() -> Unit
) = ankoView(
	{ GridEditText(it, column, numeric, signed, enabled, centered) },
	theme,
	init
)//endfun
