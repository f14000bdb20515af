/*
 * Lays out a full-width bar whose height comes from getSizesPeriodic, holding a list button, a
 * PeriodicCheckBox and an info button. The arrows passed at construction are shared with the list
 * button's selection callback, which shows or hides them according to the chosen index. The
 * options come from the "periodic_scope" string split on semicolons, so each index is a position
 * in that list.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.bar

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.dialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.DialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.infoButton
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity
import renbetia.ilovescience.ilovechemistry.periodictable.tools.Strings
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.getSizesPeriodic
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.base.BaseArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.BTArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.RLArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.TBArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.bar.checkbox.PeriodicCheckBox
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent

internal class PeriodicBar(ctx: Context, private vararg val arrows: BaseArrow) : RelativeLayout(ctx) {

    /**
     * The cast throws unless the context resolves to a PeriodicTableActivity.
     */
    private val apCtx: PeriodicTableActivity = ctx.scanForActivity() as PeriodicTableActivity

    /**
     * The width is computed in integers, dividing before multiplying: a display 1080 wide gives
     * 1080 / 7 = 154, and 154 times 3 = 462.
     */
    private var dialogListLayoutParams = RelativeLayout.LayoutParams(apCtx.displaySize.x / 7 * 3, matchParent).withRule(ALIGN_TOP)
    private lateinit var listButton: DialogListButton

    init {
        layoutParams = RelativeLayout.LayoutParams(matchParent, getSizesPeriodic(apCtx).second).withRule(ALIGN_TOP)

        // The callback reads listButton, which holds the button this call returns.
        listButton = dialogListButton(ArrayList(Strings.get(ctx, "periodic_scope").split(";")), dialogListLayoutParams, { onItemSelectedListener() }) {}

        ankoView({ PeriodicCheckBox(it) }, theme = 0) {}

        infoButton(getSizesPeriodic(apCtx).second, true) {
            listener(apCtx.tag, Strings.get(ctx, "info_periodic"))
        }
    }

    private fun onItemSelectedListener() {
        // Arrows are matched by exact class, so subclasses of RLArrow, TBArrow or BTArrow fall to
        // the else branches, and an index outside 0 to 8 leaves every arrow as it was.
        when (listButton.selectedIndex) {
            0 -> arrows.forEach { a -> a.visibility = View.GONE }
            // Indexes 1 and 7 hide RLArrow and BTArrow, indexes 2 and 5 show only RLArrow and
            // TBArrow, and indexes 3, 4, 6 and 8 show all but those two.
            1, 7 -> arrows.forEach { a ->
                when (a.javaClass) {
                    RLArrow::class.java, BTArrow::class.java -> a.visibility = View.GONE
                    else -> a.visibility = View.VISIBLE
                }
            }
            2, 5 -> arrows.forEach { a ->
                when (a.javaClass) {
                    RLArrow::class.java, TBArrow::class.java -> a.visibility = View.VISIBLE
                    else -> a.visibility = View.GONE
                }
            }
            3, 4, 6, 8 -> arrows.forEach { a ->
                when (a.javaClass) {
                    RLArrow::class.java, TBArrow::class.java -> a.visibility = View.GONE
                    else -> a.visibility = View.VISIBLE
                }
            }
        }
    }

    constructor(ctx: Context) : this(ctx, *arrayOf<BaseArrow>()) {
        TODO()
    }
}
