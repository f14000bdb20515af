/*
 * Base text view extended by the label and title views here: it fills its grid cell's width with
 * margins, picks a text size by the hosting BaseActivity's device type, and sets black text.
 * Subclass init blocks run later and override these values.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview

import android.content.Context
import android.graphics.Color
import android.widget.GridLayout
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withMargins
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

open class BaseTextView(ctx: Context): TextView(ctx) {
    init {
        layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent).withMargins(50, 20, 50, 20)
        // The context must resolve to a BaseActivity, or this cast throws.
        val activity = ctx.scanForActivity() as BaseActivity
        textSize = when (activity.deviceType) {
            DeviceType.MOBILE -> 20f
            DeviceType.TABLET7 -> 26f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 32f
        }
        textColor =  Color.BLACK
    }
}
