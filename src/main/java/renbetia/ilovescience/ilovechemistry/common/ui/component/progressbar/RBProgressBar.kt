/*
 * Builds an indeterminate progress spinner whose size comes from the hosting activity's display
 * size, pinned to the bottom-right corner of a RelativeLayout parent. All setup runs once in the
 * constructor. The view must therefore be created from a context that leads to a BaseActivity, or
 * the cast fails. Its layout params only take effect inside a RelativeLayout.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.progressbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.RelativeLayout.ALIGN_PARENT_BOTTOM
import android.widget.RelativeLayout.ALIGN_PARENT_RIGHT
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.getContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

@SuppressLint("ViewConstructor")
class RBProgressBar(ctx: Context) : ProgressBar(getContextThemeWrapper(ctx)) {

	init {
		(ctx.scanForActivity() as BaseActivity).apply {
			isIndeterminate = true
			// size follows the screen, anchored to the bottom right corner
			val x = displaySize.x / (when (ctx.resources.configuration.orientation) {
				ORIENTATION_PORTRAIT -> 3
				ORIENTATION_LANDSCAPE -> 6
				else -> 0
			} * 2)//endwhen
			// Height is an eighth of the display height in every orientation, e.g. 1920 / 8 = 240.
			val y = displaySize.y / 8
			layoutParams = RelativeLayout.LayoutParams(x, y)
				.withRule(ALIGN_PARENT_RIGHT)
				.withRule(ALIGN_PARENT_BOTTOM)
		}//endwith
	}//endinit

}//endclass
