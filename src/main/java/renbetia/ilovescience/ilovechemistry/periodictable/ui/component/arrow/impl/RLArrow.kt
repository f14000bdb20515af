/*
 * Builds a horizontal arrow from two theme-coloured images, a head and then a tail. Both are sized
 * from the given pair and added in the init block.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl

import android.annotation.SuppressLint
import android.content.Context
import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import renbetia.ilovescience.ilovechemistry.periodictable.R
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.base.HorizontalArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.image.arrowImage

@SuppressLint("ViewConstructor")
internal class RLArrow(ctx: Context, sizes: Pair<Int, Int>) : HorizontalArrow(ctx, sizes) {
    init {
        // The activity's theme picks the head drawable, and any theme other than GREEN or BLUE
        // falls back to orchid.
        arrowImage(when (apCtx.appTheme) {
            Theme.GREEN -> R.drawable.arrowheadrl_green
            Theme.BLUE -> R.drawable.arrowheadrl_blue
            else -> R.drawable.arrowheadrl_orchid
        }, sizes.first, sizes.second/2, 0, 0, 15) {}

        // The tail's fourth argument reuses sizes.first, the head's first argument: with sizes
        // (10, 20) the head gets 10, 10, 0, 0 and the tail 170, 3, 10, 0.
        arrowImage(when (apCtx.appTheme) {
            Theme.GREEN -> R.drawable.arrowtaillr_green
            Theme.BLUE -> R.drawable.arrowtaillr_blue
            else -> R.drawable.arrowtaillr_orchid
        }, sizes.first*17, sizes.second/6, sizes.first, 0, 15) {}
    }

    constructor(ctx: Context) : this(ctx, Pair(0, 0)) {
        TODO()
    }
}
