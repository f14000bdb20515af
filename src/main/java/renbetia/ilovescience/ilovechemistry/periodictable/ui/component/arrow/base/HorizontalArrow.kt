/*
 * Sizes a horizontal arrow to 18 grid cells wide and one cell tall, offset one cell right and one
 * row down; with 50x80 cells it is 900x80 at (50, 80).
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.base

import android.content.Context
import android.widget.RelativeLayout

abstract class HorizontalArrow(ctx: Context, sizes: Pair<Int, Int>) : BaseArrow(ctx) {
    init {
        (layoutParams as RelativeLayout.LayoutParams).run {
            width = sizes.first * 18
            height = sizes.second
            leftMargin = sizes.first
            topMargin = sizes.second

            layoutParams = this
        }
    }
}
