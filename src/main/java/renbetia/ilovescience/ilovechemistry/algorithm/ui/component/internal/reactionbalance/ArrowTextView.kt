/*
 * Builds a centered arrow label for a GridLayout cell. Its text size steps up with the device type
 * read from the hosting BaseActivity.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.reactionbalance

import android.content.Context
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

class ArrowTextView(ctx: Context)
  : TextView(ctx) {

  init {
    // The cast throws when the context does not lead to a BaseActivity, so this view only works
    // inside one.
    val activity = ctx.scanForActivity() as BaseActivity
    layoutParams = GridLayout.LayoutParams()
        .apply { setGravity(Gravity.CENTER) }
    text = "→"
    textSize = when (activity.deviceType) {
      DeviceType.MOBILE -> 24f
      DeviceType.TABLET7 -> 30f
      DeviceType.TABLET9, DeviceType.TABLET10 -> 36f
    }
  }
}
