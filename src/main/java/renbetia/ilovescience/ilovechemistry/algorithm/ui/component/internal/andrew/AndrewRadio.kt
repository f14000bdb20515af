/*
 * A horizontal two-option toggle aligned to the right of a RelativeLayout parent. Choosing an
 * option rewrites the unit text of every label held by the AndrewCrossAlgorithmLayout two levels
 * up. Both options size their text by device type through getRatioTextSize.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.andrew

import android.content.Context
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.ui.layout.AndrewCrossAlgorithmLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.getContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.sdk25.coroutines.onCheckedChange
import org.jetbrains.anko.wrapContent

/**
 * The group is built on the wrapped context, while the raw ctx is kept for string lookups and for
 * finding the activity.
 */
class AndrewRadio(val ctx: Context) : RadioGroup(getContextThemeWrapper(ctx)) {

    init {
        layoutParams = RelativeLayout.LayoutParams(wrapContent, matchParent).withRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        setPadding(0, 0, 20, 0)
        orientation = LinearLayout.HORIZONTAL

        val r0 = radioButton {
            text = Strings.get(ctx, "andrew_cp")
            textSize = getRatioTextSize()
        }
        val r1 = radioButton {
            text = Strings.get(ctx, "andrew_cm")
            textSize = getRatioTextSize()
        }
        // This runs before onCheckedChange is attached, so the starting selection updates no
        // labels and they keep their own default cp unit text.
        check(r0.id)
        onCheckedChange { _, checkedId ->
            val relativeLayout = parent.parent as AndrewCrossAlgorithmLayout
            for (label in relativeLayout.labels) {
                label.text = if (checkedId == r0.id) {
                    Strings.get(ctx, "andrew_cp_unit")
                } else if (checkedId == r1.id) {
                    Strings.get(ctx, "andrew_cm_unit")
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Finds the host BaseActivity on every call; for example, TABLET7 gives both buttons 26f.
     */
    private fun getRatioTextSize(): Float {
        val baseActivity = ctx.scanForActivity() as BaseActivity
        return when (baseActivity.deviceType) {
            DeviceType.MOBILE -> 20f
            DeviceType.TABLET7 -> 26f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 32f
        }
    }
}

inline fun ViewManager.andrewRadio(theme: Int = 0, init: AndrewRadio.() -> Unit) = ankoView({ AndrewRadio(it) }, theme, init)
