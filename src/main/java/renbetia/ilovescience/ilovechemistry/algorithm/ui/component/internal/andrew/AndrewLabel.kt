/*
 * A text label for grid placement that takes a column index and optional centering. It starts with
 * the "andrew_cp_unit" string and scales its font by the host activity's device type.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.andrew

import android.content.Context
import android.view.Gravity
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.BaseTextView
import org.jetbrains.anko.wrapContent

open class AndrewLabel(ctx: Context,
                       column: Int,
                       centered: Boolean = false) : BaseTextView(ctx) {

    constructor(ctx: Context) : this(ctx, 0)

    init {
        // The context must resolve to a BaseActivity, otherwise this cast throws while the label
        // is being built.
        val baseActivity = ctx.scanForActivity() as BaseActivity
        val params = GridLayout.LayoutParams().withSize(wrapContent, wrapContent)
        params.columnSpec = GridLayout.spec(column)
        if (centered) {
            params.setGravity(Gravity.CENTER)
        }
        layoutParams = params

        // This matches AndrewRadio's starting choice. That group checks its first button before
        // its listener is attached, so it never rewrites labels at start.
        text = Strings.get(ctx, "andrew_cp_unit")
        textSize = when (baseActivity.deviceType) {
            DeviceType.MOBILE -> 12f
            DeviceType.TABLET7 -> 16f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 22f
        }
    }
}
