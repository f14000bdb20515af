/*
 * Provides a right-aligned check box that rebuilds the periodic table view each time it is
 * toggled. Its setup reads the device type and sizes from the hosting PeriodicTableActivity, so it
 * must be created inside that activity. On each toggle it shows the RBProgressBar in the enclosing
 * RelativeBaseLayout and builds a new PeriodicHolder in the background with the new checked state.
 * Back on the UI thread it swaps that holder in for the current one and hides the bar.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.bar.checkbox

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.view.ViewParent
import android.widget.CheckBox
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.getContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.progressbar.RBProgressBar
import renbetia.ilovescience.ilovechemistry.common.ui.layout.RelativeBaseLayout
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity
import renbetia.ilovescience.ilovechemistry.periodictable.tools.Strings
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.getSizesPeriodic
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.PeriodicHolder

import org.jetbrains.anko.childrenSequence
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk25.coroutines.onCheckedChange

/**
 * The check box receives the theme-wrapped context, while the raw ctx is kept for finding the
 * activity and building holders.
 */
class PeriodicCheckBox(val ctx: Context) : CheckBox(getContextThemeWrapper(ctx)) {

    init {

        (ctx.scanForActivity() as PeriodicTableActivity).apply {

            // Inside apply, layoutParams, padding, text and textSize resolve to the check box,
            // while deviceType and the sizes come from the activity.
            layoutParams = RelativeLayout.LayoutParams(
                    wrapContent, matchParent
            ).withRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            // Right padding is 20 plus the second value from getSizesPeriodic; a second value of
            // 30 gives 50.
            setPadding(0, 0, 20 + getSizesPeriodic(this@apply).second, 0)
            text = Strings.get(ctx, "periodic_checkbox")
            // The when covers every device type, so it can serve as an expression.
            textSize = when (deviceType) {
                DeviceType.MOBILE -> 16f
                DeviceType.TABLET7 -> 20f
                DeviceType.TABLET9, DeviceType.TABLET10 -> 24f
            }
            setChecked(false)

            onCheckedChange()
            { buttonView, isChecked ->
                val baseLayout = getBaseLayout(buttonView!!.parent)
                val processIndicator = getProgressBar(baseLayout)
                processIndicator?.bringToFront()
                processIndicator?.visibility = View.VISIBLE
                doAsync {
                    // doAsync builds the holder off the UI thread, and post brings the view
                    // changes back to it.
                    val holder = PeriodicHolder(ctx, isChecked)
                    post {
                        // The holder shown now is removed before the new one is added, so that only
                        // one PeriodicHolder stays even when toggles overlap; a build that a later
                        // toggle has overtaken is dropped.
                        if (isChecked == buttonView.isChecked) {
                            baseLayout.removeView(getPeriodicHolder(baseLayout))
                            baseLayout.addView(holder)
                        }
                        // The bar is hidden after every finished build, including one dropped as
                        // stale.
                        processIndicator?.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Walks up the parents until the RelativeBaseLayout is reached
    private fun getBaseLayout(s: ViewParent): RelativeBaseLayout {
        // The classes must match exactly, so subclasses of RelativeBaseLayout are passed over.
        return if (s::class.java == RelativeBaseLayout::class.java) (s as RelativeBaseLayout) else getBaseLayout(s.parent)
    }

    private fun getProgressBar(s: RelativeBaseLayout): RBProgressBar? {
        // Only direct children are searched, and the first exact RBProgressBar is returned; the
        // callers' safe calls handle null.
        s.childrenSequence().forEach { if (it::class.java == RBProgressBar::class.java) return (it as RBProgressBar) }
        return null
    }

    private fun getPeriodicHolder(s: RelativeBaseLayout): PeriodicHolder? {
        // This uses the same direct-child, exact-class search as getProgressBar, so null means no
        // holder is shown yet.
        s.childrenSequence().forEach { if (it::class.java == PeriodicHolder::class.java) return (it as PeriodicHolder) }
        return null
    }
}

/**
 * ankoView creates the check box with the given theme, runs init on it and adds it to this
 * ViewManager.
 */
fun ViewManager.periodicCheckBox(theme: Int = 0, init: PeriodicCheckBox.() -> Unit): PeriodicCheckBox =
        ankoView({ PeriodicCheckBox(it) }, theme, init)
