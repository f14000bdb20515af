/*
 * Draws one customization option as a vertical stack: a row with title and message on the left and
 * a button on the right, then a thin line. The button passes touches to the shared touchListener,
 * which runs the listener it was given. Both column widths come from the activity's display width.
 */
package renbetia.ilovescience.ilovechemistry.settings.ui.component.customization

import android.content.Context
import android.widget.Button
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.backgroundGradientDrawable
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.rounded
import renbetia.ilovescience.ilovechemistry.common.ui.component.touchListener
import renbetia.ilovescience.ilovechemistry.common.ui.component.line.ThinHorizontalLine
import renbetia.ilovescience.ilovechemistry.settings.tools.Strings
import renbetia.ilovescience.ilovechemistry.settings.ui.component.customization.text.customizationTextView
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class SettingsOptionGrid(
    ctx: Context,
    title: String,
    message: String,
    listener: () -> Unit
) : GridLayout(ctx) {

    init {
        // The cast throws ClassCastException if the context does not lead to a BaseActivity;
        // display size and device type are read from it.
        val abCtx = ctx.scanForActivity() as BaseActivity

        columnCount = 1

        gridLayout {

            columnCount = 2
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent).apply {
                // The 50-pixel margins on each side make up the 100 taken from the display width
                // below.
                setMargins(50, 50, 50, 50)
            }

            // contents

            gridLayout {

                // Gets three quarters of the width left after margins; on a 1080-pixel display,
                // (1080 - 100) * 3 / 4 = 735.
                layoutParams = GridLayout.LayoutParams().withSize(
                    (abCtx.displaySize.x - 100) * 3 / 4,
                    wrapContent
                )
                columnCount = 1

                customizationTextView(title, true){  }
                customizationTextView(message){  }

            }

            // button

            Button(ctx).apply {
                text = Strings.get(ctx, "settings_button_customization")
                // The when has no else, so each DeviceType constant must have a branch.
                textSize = when(
                    abCtx.deviceType
                ) {
                    DeviceType.MOBILE -> 16f
                    DeviceType.TABLET7 -> 24f
                    DeviceType.TABLET9, DeviceType.TABLET10 -> 32f
                }
                // Gets the remaining quarter; on a 1080-pixel display this is 980 / 4 = 245.
                layoutParams = GridLayout.LayoutParams().withSize(
                    (abCtx.displaySize.x - 100) / 4,
                    wrapContent
                )
                backgroundGradientDrawable(
                    rounded(abCtx)
                )
                // Clearing the transformation shows the label as written instead of in the
                // button's default all-caps.
                transformationMethod = null
                setOnTouchListener { v, event ->
                    touchListener(abCtx, v, event) { listener() }
                }
            }
                .also { addView(it) }

        }
        ThinHorizontalLine(
            ctx = ctx
        ).also { addView(it) }
    }
    /**
     * Builds an option with empty texts and a listener that does nothing.
     */
    constructor(ctx: Context) : this(ctx, "", "", {})
}
