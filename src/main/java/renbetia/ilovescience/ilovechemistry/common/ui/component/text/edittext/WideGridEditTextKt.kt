/*
 * Anko DSL builder that creates a WideGridEditText with the given column and flags, applies the
 * theme and init block, and adds it to the enclosing layout.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.wideGridEditText(
	column: Int,
	numeric: Boolean = false,
	signed: Boolean = false,
	enabled: Boolean = true,
	centered: Boolean = false,
	theme: Int = 0,
	init: WideGridEditText.() -> Unit
) = ankoView(
	{ WideGridEditText(it, column, numeric, signed, enabled, centered) },
	theme,
	init
)//endfun
