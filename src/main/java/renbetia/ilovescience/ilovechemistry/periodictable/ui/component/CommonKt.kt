@file:JvmName("CommonKt")

package renbetia.ilovescience.ilovechemistry.periodictable.ui.component

import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity

// Cell size of the periodic table grid: display split into 20 columns and 13 rows
fun getSizesPeriodic(ctx: PeriodicTableActivity): Pair<Int, Int> {
    // Integer division floors each cell, so a 1080x1920 display gives 54x147 and the grid can fall
    // a few pixels short of the edges.
    return Pair(ctx.displaySize.x / 20, ctx.displaySize.y / 13)
}
