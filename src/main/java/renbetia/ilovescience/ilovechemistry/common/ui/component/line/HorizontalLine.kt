/*
 * Draws a thick, rounded, accent-coloured bar for a GridLayout parent, spanning seven eighths of
 * the display width. Its colour, width and side margins all come from the BaseActivity reached by
 * walking up the context, so the view must be created inside such an activity.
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

class HorizontalLine(ctx: Context) : ImageView(ctx) {

    /**
     * Initialised before init runs because property initialisers run in declaration order. The
     * cast throws if the context chain does not lead to a BaseActivity.
     */
    val abCtx: BaseActivity = ctx.scanForActivity() as BaseActivity

    init {
        backgroundGradientDrawable(GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // This radius is far larger than half of the 10 px height, so both ends come out fully
            // rounded.
            cornerRadius = 50f
            setColor(getColorAccent(abCtx.appTheme))
        })
        // E.g. a 1080 px wide display gives a width of 945. The 20 px top and bottom margins space
        // the bar from its neighbours.
        layoutParams = GridLayout.LayoutParams().withSize(
            width = abCtx.displaySize.x * 7 / 8,
            height = 10
        ).apply { setMargins(abCtx.navUI.margin, 20, abCtx.navUI.margin, 20) }

    }
}
