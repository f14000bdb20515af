/*
 * Base for the periodic table's arrow overlays: it finds the hosting PeriodicTableActivity from
 * the context and starts each arrow wrap-content sized and hidden, so subclasses only set its
 * geometry.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.base

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity

import org.jetbrains.anko.wrapContent

abstract class BaseArrow(ctx: Context) : RelativeLayout(ctx) {
    val apCtx: PeriodicTableActivity =
            ctx.scanForActivity() as PeriodicTableActivity

    init {
        layoutParams = RelativeLayout.LayoutParams(
                wrapContent,
                wrapContent
        )
        // GONE keeps the arrow hidden and taking no layout space until its visibility is changed.
        visibility = View.GONE
    }
}
