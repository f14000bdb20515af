/*
 * Base for the algorithm screens: a one-column GridLayout that fills the width, wraps its content
 * height, and takes its side margins from the hosting BaseActivity.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

abstract class CommonAlgorithmLayout(
        val ctx: Context
) : GridLayout(ctx) {
    /**
     * The as cast throws unless the lookup yields a BaseActivity, so these layouts need one as
     * their host.
     */
    val abCtx = ctx.scanForActivity() as BaseActivity

    init {
        columnCount = 1
        layoutParams = LayoutParams().withSize(matchParent, wrapContent).apply {
            setMargins(abCtx.navUI.margin, 0, abCtx.navUI.margin, 0)
        }
    }
}
