/*
 * A Button a third of the display width wide, centered in a RelativeLayout parent. Its text size
 * is chosen by device type, and its rounded theme background gets press feedback and click
 * handling from touchListener.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.content.Context
import android.widget.Button
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.rounded
import renbetia.ilovescience.ilovechemistry.common.ui.component.touchListener

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.wrapContent

class CenteredButton(ctx: Context, text: String, listener: () -> Unit) : Button(ctx) {
    /**
     * Gives empty text and a callback that does nothing.
     */
    constructor(ctx: Context) : this(ctx, "", {})

    init {
        // The context must resolve to a BaseActivity or the cast fails. Display size, device type
        // and theme all come from that activity.
        val activity = ctx.scanForActivity() as BaseActivity
        val layoutParams = RelativeLayout.LayoutParams(
                        activity.displaySize.x / 3, wrapContent).withRule(RelativeLayout.CENTER_IN_PARENT)
        this.layoutParams = layoutParams
        setText(text)
        textSize = when (activity.deviceType) {
            DeviceType.MOBILE -> 16f
            DeviceType.TABLET7 -> 24f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 32f
        }
        backgroundDrawable = rounded(activity)
        // Clearing the transformation method shows the text as given rather than in the default
        // all-caps button style.
        transformationMethod = null
        setOnTouchListener { v, e -> touchListener(activity, v, e, { listener() }) }
    }
}
