/*
 * Adds a text view to a layout for dialog titles, with full-width layout params, fixed margins and
 * a text size picked from three values by the activity's device type.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content

import android.view.Gravity
import android.view.ViewManager
import android.widget.GridLayout
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView

fun ViewManager.dialogTextView(ctx: BaseActivity, text: String,
                               textSize: Triple<Float, Float, Float>, centered: Boolean = false): TextView =
        textView {
            val params = GridLayout.LayoutParams()
            params.width = matchParent
            // Margins are given in pixels, 20 on each side.
            params.setMargins(20, 20, 20, 20)
            layoutParams = params
            // The when is an expression, so it must cover every DeviceType. For example, TABLET9
            // and TABLET10 both take the third size.
            this.textSize = when (ctx.deviceType) {
                DeviceType.MOBILE -> textSize.first
                DeviceType.TABLET7 -> textSize.second
                DeviceType.TABLET9 -> textSize.third
                DeviceType.TABLET10 -> textSize.third
            }
            this.text = text
            if (centered) gravity = Gravity.CENTER
        }
