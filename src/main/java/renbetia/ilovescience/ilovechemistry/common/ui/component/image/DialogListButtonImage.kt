/*
 * Builds a small down-arrow icon that sits at the right edge of a RelativeLayout parent, centred
 * vertically, and is sized from the host activity's display height.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.image

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import renbetia.ilovescience.ilovechemistry.common.R
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

class DialogListButtonImage(ctx: Context) : ImageView(ctx) {
    init {
        (ctx.scanForActivity() as BaseActivity).let {
            // The side is half of one thirteenth of the display height, with integer division;
            // e.g. a height of 1300 gives a unit of 100 and a 50 by 50 icon.
            val unit: Int = it.displaySize.y / 13
            layoutParams = RelativeLayout.LayoutParams(unit / 2, unit / 2)
                .withRule(RelativeLayout.CENTER_VERTICAL)
                .withRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            setBackgroundResource(R.drawable.arrow_down)
        }
    }
}
