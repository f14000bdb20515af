/*
 * A horizontal radio group with two buttons switches a concentrations calculator between solving
 * for Cp and solving for Cm. On each selection change it reaches its grandparent layout and sets
 * that layout's mode string and equation text. It then disables and clears the field being solved
 * for and enables the other field for signed decimal input. The Cp button is checked before the
 * listener is attached, so that first check does not run the listener. The group must sit two
 * levels below a ConcentrationsAlgorithmLayout, and its context must resolve to a BaseActivity, or
 * the casts throw.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.concentrations

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.widget.RadioGroup
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.ui.layout.ConcentrationsAlgorithmLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.disabled
import renbetia.ilovescience.ilovechemistry.common.extension.enabled
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.getContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk25.coroutines.onCheckedChange

@SuppressLint("SetTextI18n")
class ConcentrationsRadio(val ctx: Context): RadioGroup(getContextThemeWrapper(ctx)) {
    /**
     * Picks the button text size from the host activity's device type. The when has no else, so it
     * must list every DeviceType; for example, TABLET9 and TABLET10 both give 32f.
     */
    private fun getRatioTextSize(): Float {
        return when ((ctx.scanForActivity() as BaseActivity).deviceType) {
            DeviceType.MOBILE -> 20f
            DeviceType.TABLET7 -> 26f
            DeviceType.TABLET9, DeviceType.TABLET10 -> 32f
        }
    }

    init {
        // Pins the group to the right edge of its RelativeLayout parent at full height.
        layoutParams = RelativeLayout.LayoutParams(wrapContent, matchParent).withRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        setPadding(0, 0, 20, 0)
        orientation = HORIZONTAL
        val cpButton = radioButton {
            text = Strings.get(ctx,"concentrations_cp")
            textSize = getRatioTextSize()
        }
        val cmButton = radioButton {
            text = Strings.get(ctx,"concentrations_cm")
            textSize = getRatioTextSize()
        }
        check(cpButton.id)
        onCheckedChange { _, checkedId ->
            (parent.parent as ConcentrationsAlgorithmLayout).apply {
                // Any other id, such as -1 when the check is cleared, leaves the layout unchanged.
                when (checkedId) {
                    cpButton.id -> {
                        mode = "Cp"
                        equation.text = "Cp = (Cm * M * 100%) / d"
                        cp.disabled()
                        cp.setText("")
                        cm.enabled(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
                    }
                    cmButton.id -> {
                        mode = "Cm"
                        equation.text = "Cm = (Cp * d) / (M * 100%)"
                        cm.disabled()
                        cm.setText("")
                        cp.enabled(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
                    }
                }
            }
        }
    }
}
