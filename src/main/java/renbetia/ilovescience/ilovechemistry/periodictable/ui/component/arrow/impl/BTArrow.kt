/*
 * Builds a vertical arrow from two theme-coloured images centred horizontally: a head one row tall
 * at the top and a narrow tail nine rows tall below it. BLUE and GREEN have their own drawables,
 * and any other theme uses orchid.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl

import android.content.Context

import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import renbetia.ilovescience.ilovechemistry.periodictable.R
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.base.VerticalArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.image.arrowImage

class BTArrow(ctx: Context, sizes: Pair<Int, Int>) : VerticalArrow(ctx, sizes) {
    /**
     * Always throws; only the constructor that takes cell sizes works.
     */
    constructor(ctx: Context) : this(ctx, Pair(0, 0)) {
        throw NotImplementedError()
    }

    init {
        // The head is half a cell wide and one row tall at the top; with 50x80 cells it is 25x80
        // at y=0.
        arrowImage(
                when (apCtx.appTheme) {
                    Theme.BLUE ->
                        R.drawable.arrowheadbt_blue

                    Theme.GREEN ->
                        R.drawable.arrowheadbt_green

                    else ->
                        R.drawable.arrowheadbt_orchid
                },
                sizes.first / 2, sizes.second,
                0, 0,
                CENTER_HORIZONTAL
        ) {

        }

        // The tail starts one row down, right under the head, and is 9 rows tall, so head and tail
        // fill VerticalArrow's 10 rows; 50x80 cells give an 8x720 tail at y=80, since 50/6
        // truncates to 8.
        arrowImage(
                when (apCtx.appTheme) {
                    Theme.BLUE ->
                        R.drawable.arrowtailtb_blue

                    Theme.GREEN ->
                        R.drawable.arrowtailtb_green

                    else ->
                        R.drawable.arrowtailtb_orchid
                },
                sizes.first / 6, sizes.second * 9,
                0, sizes.second,
                CENTER_HORIZONTAL
        ) {

        }
    }
}
