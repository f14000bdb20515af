/*
 * Narrows a GridEditText by doubling the side gap. The parent first sets up the input type, text
 * size and column, and then this init shrinks the width it left in the grid params. It relies on
 * the parent's init having already run, because it casts the existing layoutParams to
 * GridLayout.LayoutParams.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.getContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.textColor

@SuppressLint("ViewConstructor")
open class ThinGridEditText(
	ctx: Context,
	column: Int,
	numeric: Boolean = false,
	signed: Boolean = false,
	enabled: Boolean = true,
	centered: Boolean = false
) : GridEditText(getContextThemeWrapper(ctx), column, numeric, signed, enabled, centered) {

	constructor(ctx: Context) : this(ctx, 0)

	init {
		(ctx.scanForActivity() as BaseActivity).apply {
			layoutParams = (layoutParams as GridLayout.LayoutParams).apply {
				// Four margins are taken off instead of two: 540 - 64 = 476 for a 1080-pixel
				// display and a margin of 16.
				width = displaySize.x / 2 - navUI.margin * 4
			}//endwith
			textColor = Color.BLACK
		}//endwith
	}//endinit
}//endclass
