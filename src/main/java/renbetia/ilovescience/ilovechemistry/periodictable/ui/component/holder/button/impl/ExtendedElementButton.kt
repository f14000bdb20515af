/*
 * Builds a larger element card: the symbol is shifted right of centre, the atomic number sits at
 * the left middle and the atomic mass runs along the bottom. Text sizes follow apCtx.deviceType.
 * Horizontal margins come from sizes.first and vertical margins from sizes.second, both set by the
 * base.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.impl

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.base.ElementButton
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.text.symbolTextView
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

@SuppressLint("ViewConstructor")
class ExtendedElementButton(ctx: Context, element: Element)
    : ElementButton(ctx, element) {

    /**
     * A getter, so the size is recomputed from the current device type on each read.
     */
    private val smallTextSize: Float
        get() = when (apCtx.deviceType) {
            DeviceType.MOBILE -> 6f
            DeviceType.TABLET7 -> 10f
            else -> 13f
        }

    init {
        symbolTextView(element.symbol) {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                // A subject of 0 turns CENTER_IN_PARENT off, so the margins below place the symbol
                // instead.
                addRule(RelativeLayout.CENTER_IN_PARENT, 0)

                // With sizes.second = 120, the top margin is 10.
                topMargin = sizes.second / 12
                // With sizes.first = 100, 100 / 2.5 = 40.0, which gives a left margin of 40.
                leftMargin = (sizes.first / 2.5).toInt()

                // The params are assigned back to the symbol view (not this button) so the new
                // rule and margins apply.
                this@symbolTextView.layoutParams = this
            }

            textSize = when (apCtx.deviceType) {
                DeviceType.MOBILE -> 9f
                DeviceType.TABLET7 -> 15f
                else -> 21f
            }
        }

        textView {
            layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).withRule(RelativeLayout.CENTER_VERTICAL).apply {
                leftMargin = sizes.first / 12
            }

            gravity = Gravity.RIGHT

            textSize = smallTextSize

            text = element.atomicNumber
        }

        textView {
            layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent)
                    .withRule(RelativeLayout.CENTER_HORIZONTAL)
                    .withRule(RelativeLayout.ALIGN_PARENT_BOTTOM).apply {
                        bottomMargin = sizes.second / 12
                    }

            textSize = smallTextSize

            text = element.atomicMassDecimal
        }
    }

    @Suppress("unused")
    constructor(ctx: Context) : this(ctx, Element()) {
        TODO()
    }
}
