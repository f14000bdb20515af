/*
 * Builds a vertical arrow from two theme-coloured images, a head and then a tail. Both are sized
 * from the given pair and added in the init block.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl

import android.annotation.SuppressLint
import android.content.Context
import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import renbetia.ilovescience.ilovechemistry.periodictable.R
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.base.VerticalArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.image.arrowImage

@SuppressLint("ViewConstructor")
internal class TBArrow(ctx: Context, sizes: Pair<Int, Int>) : VerticalArrow(ctx, sizes) {
    init {
        // The activity's theme picks the head drawable, and any theme other than GREEN or BLUE
        // falls back to orchid.
        arrowImage(when (apCtx.appTheme) {
            Theme.GREEN -> R.drawable.arrowheadtb_green
            Theme.BLUE -> R.drawable.arrowheadtb_blue
            else -> R.drawable.arrowheadtb_orchid
        }, sizes.first/2, sizes.second, 0, sizes.second*9, 14) {}

        // The head's fourth argument equals the tail's second: with sizes (12, 10) the head gets
        // 6, 10, 0, 90 and the tail 2, 90, 0, 0.
        arrowImage(when (apCtx.appTheme) {
            Theme.GREEN -> R.drawable.arrowtailtb_green
            Theme.BLUE -> R.drawable.arrowtailtb_blue
            else -> R.drawable.arrowtailtb_orchid
        }, sizes.first/6, sizes.second*9, 0, 0, 14) {}
    }

    constructor(ctx: Context) : this(ctx, Pair(0, 0)) {
        TODO()
    }
}
