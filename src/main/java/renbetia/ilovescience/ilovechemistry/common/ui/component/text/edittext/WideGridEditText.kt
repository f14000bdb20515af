/*
 * Stretches a GridEditText across the whole display width minus the side margins. It keeps the
 * parent's input type, text size and keyboard setup. Its init runs after the parent's and swaps in
 * new layout params.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.textColor

@SuppressLint("ViewConstructor")
open class WideGridEditText(
	ctx: Context,
	column: Int,
	numeric: Boolean = false,
	signed: Boolean = false,
	enabled: Boolean = true,
	centered: Boolean = false
) : GridEditText(ctx, column, numeric, signed, enabled, centered) {

	constructor(ctx: Context) : this(ctx, 0)

	init {
		(ctx.scanForActivity() as BaseActivity).let {
			// fresh params replace the ones set up by GridEditText
			layoutParams = GridLayout.LayoutParams().apply {
				// The new params carry only this width, so the column spec and cell gravity from
				// GridEditText are not kept. With a 1080-pixel display and a margin of 16, the
				// width is 1080 - 32 = 1048.
				width = it.displaySize.x - it.navUI.margin * 2
			}//endwith
			textColor = Color.BLACK
		}//endlet
	}//endinit
}//endclass
