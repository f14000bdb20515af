/*
 * Builds an element button that shows its symbol but ignores input, pushed down by a margin
 * derived from the element's row. The init block relies on the base having already set
 * RelativeLayout params; any other params type makes the cast throw.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.base.ElementButton
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.text.symbolTextView
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.sdk25.coroutines.onLongClick

@SuppressLint("ViewConstructor")
class DisabledElementButton(ctx: Context, element: Element)
    : ElementButton(ctx, element) {

    init {
        (layoutParams as RelativeLayout.LayoutParams).apply {
            // Row 6 gives a margin of 2 * sizes.second, row 4 gives zero, and rows under 4 give a
            // negative margin.
            topMargin = (element.position.row - 4) * sizes.second
            // The params are assigned back so the view picks up the changed margin.
            layoutParams = this
        }

        symbolTextView(element.symbol, false) {
            textSize = when (apCtx.deviceType) {
                DeviceType.MOBILE -> 11f
                DeviceType.TABLET7 -> 20f
                else -> 26f
            }
        }

        // Empty handlers swallow clicks and long clicks
        onClick { }
        // Without these handlers, taps and long presses would fall through to any handler the base
        // may register.
        onLongClick { }
    }

    @Suppress("unused")
    constructor(ctx: Context) : this(ctx, Element()) {
        TODO()
    }
}
