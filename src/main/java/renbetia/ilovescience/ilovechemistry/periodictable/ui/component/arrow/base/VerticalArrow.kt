/*
 * Sizes a vertical arrow to one cell wide and ten rows tall, flush left and two rows down; with
 * 50x80 cells it is 50x800 starting at y=160.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.base

import android.content.Context
import android.widget.RelativeLayout

abstract class VerticalArrow(ctx: Context, sizes: Pair<Int, Int>) : BaseArrow(ctx) {
    init {
        (layoutParams as RelativeLayout.LayoutParams).run {
            width = sizes.first
            height = sizes.second * 10
            leftMargin = 0
            topMargin = sizes.second * 2

            layoutParams = this
        }
    }
}
