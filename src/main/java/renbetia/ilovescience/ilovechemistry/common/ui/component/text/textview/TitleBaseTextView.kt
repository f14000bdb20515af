/*
 * Title text view that keeps the base layout and black colour but, because its init runs after the
 * base init, replaces the text size with a larger one for each device type.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview

import android.content.Context

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

open class TitleBaseTextView(ctx: Context): BaseTextView(ctx) {
    init {
        val activity = ctx.scanForActivity() as BaseActivity
        textSize = when (activity.deviceType) {
            DeviceType.MOBILE -> 22f
            DeviceType.TABLET7 -> 28f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 34f
        }
    }
}
