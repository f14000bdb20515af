/*
 * Builds a button for table rows whose height follows the host activity's screen size and whose
 * click callback runs through touchListener.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.content.Context
import android.widget.Button
import android.widget.TableRow

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.rounded
import renbetia.ilovescience.ilovechemistry.common.ui.component.touchListener

import org.jetbrains.anko.backgroundDrawable

internal class TableButton(ctx: Context, text: String, listener: () -> Unit) : Button(ctx) {
    init {
        val abCtx = ctx.scanForActivity() as BaseActivity
        // Width 0 plus weight 0.3 splits the row width by weight, and the height is a tenth of the
        // display height, e.g. 1920 gives 192.
        layoutParams = TableRow.LayoutParams(0, abCtx.displaySize.y / 10, 0.3f)
        this.text = text
        backgroundDrawable = rounded(abCtx)
        // Null keeps the label's case exactly as given.
        transformationMethod = null

        setOnTouchListener { view, motionEvent ->
            touchListener(abCtx, view, motionEvent, listener)
        }
    }

    constructor(ctx: Context) : this(ctx, "", {})
}
