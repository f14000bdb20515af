/*
 * Builds a vertical pair of radio buttons, pinned to the right of a relative layout, that choose
 * between two Clapeyron equation forms. Each change of choice flips the visibility of five views
 * in the grandparent ClapeyronAlgorithmLayout, adjusts a label's first letter and copies the
 * entered value between two inputs. The grandparent must be a ClapeyronAlgorithmLayout, and the
 * context must lead to a BaseActivity. The clapeyronRadio extension adds it inside Anko layout
 * code.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.clapeyron

import android.content.Context
import android.view.ViewManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.ui.layout.ClapeyronAlgorithmLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.extension.toggleVisibility
import renbetia.ilovescience.ilovechemistry.common.tools.getContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.radioButton
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk25.coroutines.onCheckedChange

class ClapeyronRadio(val ctx: Context) : RadioGroup(getContextThemeWrapper(ctx)) {
    init {
        layoutParams = RelativeLayout.LayoutParams(wrapContent, matchParent).withRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        setPadding(0, 0, 20, 0)
        orientation = LinearLayout.VERTICAL

        val first = radioButton {
            text = Strings.get(ctx, "clapeyron_equation_0")
            textSize = ratioTextSize
        }

        val second = radioButton {
            text = Strings.get(ctx, "clapeyron_equation_1")
            textSize = ratioTextSize
        }

        // The first option is checked before the listener is attached, so no toggle runs at start;
        // the layout's initial visibilities must therefore match the first option.
        check(first.id)

        // Visibility is flipped rather than set, so the views stay in step only because there are
        // exactly two options and each change alternates between them.
        onCheckedChange { _, checkedId ->
            val pressure1 = (parent.parent as ClapeyronAlgorithmLayout).labels0.getChildAt(2) as TextView
            val diameter1 = (parent.parent as ClapeyronAlgorithmLayout).text3v1
            val diameter2 = (parent.parent as ClapeyronAlgorithmLayout).text3v2

            (parent.parent as ClapeyronAlgorithmLayout).labels1v1.toggleVisibility
            (parent.parent as ClapeyronAlgorithmLayout).labels1v2.toggleVisibility
            (parent.parent as ClapeyronAlgorithmLayout).grid0.toggleVisibility
            (parent.parent as ClapeyronAlgorithmLayout).grid1.toggleVisibility
            (parent.parent as ClapeyronAlgorithmLayout).text2.toggleVisibility

            when (checkedId) {
                first.id -> {
                    // Back to the first form: the label is lowercased and the value typed in
                    // text3v2 is carried into text3v1, and the second branch does the reverse.
                    pressure1.text = pressure1.text.toString().decapitalize()
                    diameter1.setText(diameter2.text)
                }

                second.id -> {
                    pressure1.text = pressure1.text.toString().capitalize()
                    diameter2.setText(diameter1.text)
                }
            }
        }
    }

    /**
     * Returns calculated relative (to screen ratio) text size.
     */
    private val ratioTextSize: Float get() = (ctx.scanForActivity() as BaseActivity).deviceType.run {
        // Phones get 20, 7-inch tablets 26, and 9- and 10-inch tablets 32.
        when (this) {
            DeviceType.MOBILE -> 20f
            DeviceType.TABLET7 -> 26f
            DeviceType.TABLET9 -> 32f
            DeviceType.TABLET10 -> 32f
        }
    }
}

/**
 * Lets Anko layout code add a ClapeyronRadio, passing the theme and init block to ankoView.
 */
inline fun ViewManager.clapeyronRadio(
    theme: Int = 0,
    init: ClapeyronRadio.() -> Unit
): ClapeyronRadio =
    ankoView(::ClapeyronRadio, theme, init)
