/*
 * Builds a horizontal arrow from a theme-coloured tail and head, both centred vertically. The tail
 * covers the first 17 cells and the head the 18th, filling HorizontalArrow's width. Themes other
 * than BLUE and GREEN use orchid.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl

import android.content.Context

import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import renbetia.ilovescience.ilovechemistry.periodictable.R
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.base.HorizontalArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.image.arrowImage

class LRArrow(ctx: Context, sizes: Pair<Int, Int>) : HorizontalArrow(ctx, sizes) {
    constructor(ctx: Context) : this(ctx, Pair(0, 0)) {
        throw NotImplementedError()
    }

    init {
        // The head is one cell wide and half a row tall, placed at x = 17 cells; 50x80 cells give
        // 50x40 at x=850.
        arrowImage(
                when (apCtx.appTheme) {
                    Theme.BLUE ->
                        R.drawable.arrowheadlr_blue

                    Theme.GREEN ->
                        R.drawable.arrowheadlr_green

                    else ->
                        R.drawable.arrowheadlr_orchid
                },
                sizes.first, sizes.second / 2,
                sizes.first * 17, 0,
                CENTER_VERTICAL
        ) {

        }

        // The tail is 17 cells long and a sixth of a row thick, running from x=0 up to the head;
        // 50x80 cells give 850x13, since 80/6 truncates.
        arrowImage(
                when (apCtx.appTheme) {
                    Theme.BLUE ->
                        R.drawable.arrowtaillr_blue

                    Theme.GREEN ->
                        R.drawable.arrowtaillr_green

                    else ->
                        R.drawable.arrowtaillr_orchid
                },
                sizes.first * 17, sizes.second / 6,
                0, 0,
                CENTER_VERTICAL
        ) {

        }
    }
}
