/*
 * An ImageView that draws one piece of an arrow. It takes a drawable resource, a size in pixels,
 * left and top margins and a RelativeLayout centring rule, and sets them as its own layout params
 * when it is built.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.image

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.extension.withRule

import org.jetbrains.anko.wrapContent

class ArrowImage(ctx: Context, id: Int,
                 width: Int, height: Int, left: Int, top: Int, center: Int) : ImageView(ctx) {
    /**
     * This constructor always throws, so the view can't be built from a context alone.
     */
    constructor(ctx: Context) : this(ctx, 0,0,0, 0,0,0) {
        throw NotImplementedError()
    }

    init {
        // center is a RelativeLayout verb such as CENTER_HORIZONTAL, so the image centres on that
        // axis within the arrow.
        RelativeLayout.LayoutParams(
                wrapContent,
                wrapContent
        ).withRule(center).run {
            // The explicit sizes replace the wrapContent values passed when the params were
            // created.
            this.width = width
            this.height = height
            this.leftMargin = left
            this.topMargin = top

            layoutParams = this
        }

        // The drawable is set as the background, so it stretches to the given width and height.
        setBackgroundResource(id)
    }
}
