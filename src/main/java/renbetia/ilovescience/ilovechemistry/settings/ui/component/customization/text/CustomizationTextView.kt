/*
 * Defines a TextView whose text size is set from the hosting activity's device type and which can
 * show a message in bold.
 */
package renbetia.ilovescience.ilovechemistry.settings.ui.component.customization.text

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

class CustomizationTextView : TextView {

    /**
     * The one-argument form gives empty, non-bold text.
     */
    constructor(ctx: Context) : this(ctx, "", false)

    constructor(ctx: Context, message : String, bold : Boolean = false) : super(ctx) {
        // The cast throws unless the context resolves to a BaseActivity.
        val activity = ctx.scanForActivity() as BaseActivity
        // The when is used as a value, so it must cover every DeviceType; adding a type won't
        // compile until it is given a size here.
        textSize = when (activity.deviceType) {
            DeviceType.MOBILE -> 16f
            DeviceType.TABLET7 -> 22f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 28f
        }
        text = message
        if (bold) typeface = Typeface.DEFAULT_BOLD
    }

}
