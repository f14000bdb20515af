/*
 * Defines a GridLayout sized either from explicit column, width and height values or from a named
 * mode whose size comes from the hosting BaseActivity's navUI margin and barHeight. The mode
 * constructor needs a Context that scanForActivity resolves to a BaseActivity, because the result
 * is cast with as and the cast throws otherwise.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.grid

import android.content.Context
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.matchParent

class BaseGrid : GridLayout {

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, columns: Int, width: Int, height: Int) : this(ctx) {
        layoutParams = GridLayout.LayoutParams().withSize(width, height)
        columnCount = columns
    }

    /**
     * Example with barHeight 90 and margin 8: "spacerRow" gives 16 wide by 90 tall, and
     * "emptyThin" gives matchParent by 22, since integer division truncates 90 / 4.
     */
    constructor(ctx: Context, mode: String) : this(ctx) {
        val activity = ctx.scanForActivity() as BaseActivity
        val width = when (mode) {
            "emptyThin" -> matchParent
            "spacer" -> activity.navUI.margin * 2
            "spacerRow" -> activity.navUI.margin * 2
            "empty" -> matchParent
            "emptyRow" -> matchParent
            else -> null
        }

        val height = when (mode) {
            "emptyThin" -> activity.navUI.barHeight / 4
            "spacer" -> matchParent
            "spacerRow" -> activity.navUI.barHeight
            "empty" -> activity.navUI.barHeight / 2
            "emptyRow" -> activity.navUI.barHeight
            else -> null
        }

        // Unknown modes keep the default layout params
        if (width != null && height != null) {
            layoutParams = GridLayout.LayoutParams().withSize(width, height)
        }
        // Every mode, known or not, ends with a single column.
        columnCount = 1
    }



}
