/*
 * Builds an element button that shows only the element's symbol, sized by apCtx.deviceType. The
 * ElementButton base is constructed first, so the symbol view is added onto whatever the base has
 * already set up.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl

import android.annotation.SuppressLint
import android.content.Context
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.base.ElementButton
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.text.symbolTextView

@SuppressLint("ViewConstructor")
class BasicElementButton(ctx: Context, element: Element)
    : ElementButton(ctx, element) {

    init {
        symbolTextView(element.symbol) {
            textSize = when (apCtx.deviceType) {
                DeviceType.MOBILE -> 11f
                DeviceType.TABLET7 -> 20f
                else -> 26f
            }
        }
    }

    /**
     * This constructor takes only a Context and delegates with a default Element, so the view can
     * be built from a Context alone.
     */
    @Suppress("unused")
    constructor(ctx: Context) : this(ctx, Element())
}
