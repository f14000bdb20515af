/*
 * Label placed in a given grid column: it replaces the base layout params, which drops their
 * margins, centres its text and uses smaller device-based text sizes.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview

import android.content.Context
import android.view.Gravity
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

import org.jetbrains.anko.wrapContent

class LabelTextView(ctx: Context, text: String, column: Int, centered: Boolean = false): BaseTextView(ctx) {
    /**
     * Builds an uncentred label with empty text in column 0.
     */
    constructor(ctx: Context): this(ctx, "", 0)

    init {
        val activity = ctx.scanForActivity() as BaseActivity
        // Half of the display width, minus the navigation margin on both sides
        val params = GridLayout.LayoutParams().withSize(
                activity.displaySize.x / 2 - 2 * activity.navUI.margin,
                wrapContent)
        params.columnSpec = GridLayout.spec(column)
        // This gravity places the view within its cell, while the gravity set below centres the
        // text inside the view.
        if (centered) {
            params.setGravity(Gravity.CENTER)
        }
        layoutParams = params
        gravity = Gravity.CENTER
        setText(text)
        textSize = when (activity.deviceType) {
            DeviceType.MOBILE -> 12f
            DeviceType.TABLET7 -> 16f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 22f
        }
    }
}
