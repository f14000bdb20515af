/*
 * Builds a quiz question button whose size comes from screen orientation and whose text size comes
 * from device type, with a rounded gradient background and a touch-driven action. The size is
 * picked first, landscape margins are added to those same params, and only then are the params
 * assigned.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui.component.button

import android.content.Context
import android.content.res.Configuration
import android.widget.Button
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.backgroundGradientDrawable
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.rounded
import renbetia.ilovescience.ilovechemistry.common.ui.component.touchListener

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class QuestionButton(ctx: Context, text: String, listener: () -> Unit) : Button(ctx) {
    init {
        val activity = ctx.scanForActivity() as BaseActivity
        // Any non-portrait orientation gets a fixed size. With displaySize 1920x1080 and margin
        // 40, the width is (1920 - 160) / 2 = 880 and the height is 1080 / 6 = 180, with integer
        // division truncating.
        val params = if (activity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
            RelativeLayout.LayoutParams((activity.displaySize.x - activity.navUI.margin * 4) / 2,
                    (activity.displaySize.y / 6))
        else
            RelativeLayout.LayoutParams(matchParent, wrapContent)
        // This tests for LANDSCAPE exactly, so an undefined orientation keeps the fixed size but
        // gets no side margins.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            params.setMargins(activity.navUI.margin / 2, 0, activity.navUI.margin / 2, 0)
        layoutParams = params
        setText(text)
        // The when must stay exhaustive over DeviceType, and the values are in sp.
        textSize = when (activity.deviceType) {
            DeviceType.MOBILE -> 10f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 22f
            DeviceType.TABLET7 -> 16f
        }
        backgroundGradientDrawable(rounded(activity))
        transformationMethod = null
        setOnTouchListener { view, event ->
            touchListener(activity, view, event) { listener() }
        }
    }

    constructor(ctx: Context) : this(ctx, "", {})
}
