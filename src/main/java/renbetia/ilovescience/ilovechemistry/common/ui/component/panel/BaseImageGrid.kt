/*
 * Builds a one-column GridLayout showing a title, an image sized from the hosting activity's
 * display width, and a thin separator line.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.panel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withGravity
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.line.thinHorizontalLine
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.titleBaseTextView

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.wrapContent

@SuppressLint("ViewConstructor")
class BaseImageGrid(ctx: Context, title: String, image: Int) : GridLayout(ctx) {
    constructor(ctx: Context) : this(ctx, "", 0)

    init {
        // The cast throws unless the context resolves to a BaseActivity, since displaySize is read
        // from it.
        val activity = ctx.scanForActivity() as BaseActivity
        columnCount = 1
        titleBaseTextView {
            text = title
        }
        imageView {
            // Width is three quarters of displaySize.x in integer math, multiplied before
            // dividing: 1080 gives 3240 / 4 = 810; the view is centered in its column.
            layoutParams = GridLayout.LayoutParams().withSize(activity.displaySize.x * 3 / 4, wrapContent).withGravity(Gravity.CENTER_HORIZONTAL)
            backgroundResource = image
        }
        thinHorizontalLine {
        }
    }
}
