/*
 * Draws a 2 px rounded accent-coloured rule for a GridLayout parent, spanning seven eighths of the
 * display width. Its colour, width and side margins come from the enclosing BaseActivity. It
 * differs from HorizontalLine only in its height and its lack of vertical margins.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.line

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.GridLayout
import android.widget.ImageView
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.backgroundGradientDrawable
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.getColorAccent
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

class ThinHorizontalLine(ctx: Context) : ImageView(ctx) {

    /**
     * Declared before init so it is set when init reads it. The cast throws if the context does
     * not resolve to a BaseActivity.
     */
    val abCtx: BaseActivity = ctx.scanForActivity() as BaseActivity

    init {
        backgroundGradientDrawable(GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 50f
            setColor(getColorAccent(abCtx.appTheme))
        })
        // E.g. a 1080 px wide display gives a width of 945. The top and bottom margins are zero,
        // so the rule sits directly against the views above and below it.
        layoutParams = GridLayout.LayoutParams().withSize(
            width = abCtx.displaySize.x * 7 / 8,
            height = 2
        ).apply { setMargins(abCtx.navUI.margin, 0, abCtx.navUI.margin, 0) }

    }
}
