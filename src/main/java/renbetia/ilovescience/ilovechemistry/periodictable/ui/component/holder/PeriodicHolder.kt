/*
 * Lays out the table area inside a RelativeLayout: one button per element of the host
 * PeriodicTableActivity, chosen by the extended flag, followed by extra disabled buttons and
 * numeric row and column labels.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder

import android.content.Context
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.data.Position
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.getSizesPeriodic
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl.BasicElementButton
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl.DisabledElementButton
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl.ExtendedElementButton
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.label.NumericLabel

class PeriodicHolder @JvmOverloads constructor(ctx: Context, extended: Boolean = false) : RelativeLayout(ctx) {

    init {
        val apCtx = ctx.scanForActivity() as PeriodicTableActivity
        val sizes = getSizesPeriodic(apCtx)

        // The area is 19 by 11 cells, using the same cell width (first) and height (second) as the
        // buttons, and is offset one cell from the left and two from the top.
        layoutParams = LayoutParams(19 * sizes.first, 11 * sizes.second).apply {
            setMargins(sizes.first, sizes.second * 2, 0, 0)
        }

        if(!extended) {
            for (element in apCtx.elements)
                addView(BasicElementButton(ctx, element))

        } else if(extended) {
            for (element in apCtx.elements)
                addView(ExtendedElementButton(ctx, element))
        }

        // The elements at list indices 56 and 88 get a DisabledElementButton besides the button
        // already added for them above.
        addView(DisabledElementButton(ctx, apCtx.elements[56]))
        addView(DisabledElementButton(ctx, apCtx.elements[88]))

        for (row in 0..7)
            addView(NumericLabel(ctx, Position(row, 19), row))

        for (col in 0..18)
        addView(NumericLabel(ctx, Position(8, col), col))

        // Rows 9 and 10 are labeled 6 and 7, since each label is the row minus 3.
        for (additionalGroup in 9..10)
        addView(NumericLabel(ctx, Position(additionalGroup, 19), additionalGroup - 3))
    }
}
