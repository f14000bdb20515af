/*
 * A RelativeLayout cell that shows one number centred inside it and places itself on the
 * periodic-table grid. It does this with absolute margins computed from the cell size of the host
 * activity.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.label

import android.content.Context
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.data.Position
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.getSizesPeriodic
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.text.symbolTextView

class NumericLabel: RelativeLayout {
    val apCtx: PeriodicTableActivity
    val sizes: Pair<Int, Int>

    private constructor(ctx: Context) : this(ctx, Position(), 0)
    constructor(ctx: Context, position: Position, value: Int) : super(ctx) {
        // The cast fails unless the context resolves to a PeriodicTableActivity, so this label can
        // only be built inside that screen.
        this.apCtx = ctx.scanForActivity() as PeriodicTableActivity
        this.sizes = getSizesPeriodic(this.apCtx)

        // Grid positions are 1-based. For example, column 3 with a cell width of 40 gives a
        // leftMargin of (3 - 1) * 40 = 80, while column 1 gets 0 and sits at the left edge.
        this.layoutParams = LayoutParams(this.sizes.first, this.sizes.second).apply {
            leftMargin = (position.column - 1) * this@NumericLabel.sizes.first
            topMargin = (position.row - 1) * this@NumericLabel.sizes.second
        }

        symbolTextView(value.toString()) {
            // Text size steps up with the device type, and any type other than MOBILE or TABLET7
            // falls through to 26.
            textSize = when (this@NumericLabel.apCtx.deviceType) {
                DeviceType.MOBILE -> 11.0f
                DeviceType.TABLET7 -> 20.0f
                else -> 26.0f
            }
        }
    }
}
