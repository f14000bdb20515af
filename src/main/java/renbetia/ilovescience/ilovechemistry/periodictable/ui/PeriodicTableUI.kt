/*
 * Builds the periodic table screen inside a RelativeBaseLayout once the element data is loaded.
 * createView chooses between two paths that do the same work. Each one loads the elements for the
 * current locale into the activity, creates a holder, four arrows and a bar that receives those
 * arrows, hides the progress bar and adds the views. The async path does the loading and
 * construction off the main thread and changes the layout only on the UI thread. Both paths depend
 * on apCtx, which the init block resolves from the given context.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui

import android.os.Build
import android.view.View

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.childrenSequence
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.BaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.component.progressbar.RBProgressBar
import renbetia.ilovescience.ilovechemistry.common.ui.layout.RelativeBaseLayout
import renbetia.ilovescience.ilovechemistry.data.dao.ElementDao
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.getSizesPeriodic
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.BTArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.LRArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.RLArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.impl.TBArrow
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.bar.PeriodicBar
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.PeriodicHolder

class PeriodicTableUI(ctx: BaseActivity, _tag: String) : BaseUI(ctx, _tag) {

    override fun createView(ui: AnkoContext<BaseActivity>): RelativeBaseLayout {

        return ui.ankoView({ RelativeBaseLayout(it) }, theme = 0) {

            // sizes goes only to the four arrows, while the holder and bar are built from the
            // activity alone.
            val sizes = getSizesPeriodic(apCtx)

            // On API 23+ the table is built in the background and attached when ready
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                createLayoutAsync(this, sizes)
            } else {
                createLayout(this, sizes)
            }

        }

    }

    /**
     * The receiver and layout are the same root view here: views are added to the receiver, while
     * the progress bar is looked up in layout.
     */
    private fun RelativeBaseLayout.createLayoutAsync(layout: RelativeBaseLayout, sizes: Pair<Int, Int>) {

        doAsync {

            // The elements are stored on the activity before any component is constructed, and
            // this runs on the background thread.
            apCtx.elements = ElementDao.findAll(apCtx.getLocaleString())

            val holder = PeriodicHolder(apCtx)
            val rl_arrow_left = RLArrow(apCtx, sizes)
            val lr_arrow_right = LRArrow(apCtx, sizes)
            val bt_arrow_top = BTArrow(apCtx, sizes)
            val tb_arrow_bottom = TBArrow(apCtx, sizes)
            val bar = PeriodicBar(
                    apCtx,
                    rl_arrow_left,
                    lr_arrow_right,
                    bt_arrow_top,
                    tb_arrow_bottom)

            onComplete {
                // Android views may only be changed on the main thread, so hiding the progress bar
                // and every addView call are posted there.
                apCtx.runOnUiThread {

                    getProgressBar(layout)?.visibility = View.GONE

                    // Children added later are drawn above earlier ones, so the arrows sit over
                    // the bar and the holder.
                    addView(bar)
                    addView(holder)
                    addView(rl_arrow_left)
                    addView(lr_arrow_right)
                    addView(bt_arrow_top)
                    addView(tb_arrow_bottom)

                }
            }

        }

    }


    private fun RelativeBaseLayout.createLayout(layout: RelativeBaseLayout, sizes: Pair<Int, Int>) {

        apCtx.elements = ElementDao.findAll(apCtx.getLocaleString())
        val holder = PeriodicHolder(apCtx)
        val rlArrowLeft = RLArrow(apCtx, sizes)
        val lrArrowRight = LRArrow(apCtx, sizes)
        val btArrowTop = BTArrow(apCtx, sizes)
        val tbArrowBottom = TBArrow(apCtx, sizes)
        val bar = PeriodicBar(
                apCtx,
                rlArrowLeft,
                lrArrowRight,
                btArrowTop,
                tbArrowBottom)

        // When the layout has no progress bar child, the lookup returns null and nothing is
        // hidden.
        getProgressBar(layout)?.visibility = View.GONE

        addView(bar)
        addView(holder)
        addView(rlArrowLeft)
        addView(lrArrowRight)
        addView(btArrowTop)
        addView(tbArrowBottom)

    }

    // First direct child that is exactly an RBProgressBar, if any
    private fun getProgressBar(view: RelativeBaseLayout): RBProgressBar? {

        for (v in view.childrenSequence()) {

            // This compares runtime classes, so a subclass of RBProgressBar is skipped, and the
            // first match ends the search.
            if (v::class.java == RBProgressBar::class.java) {
                return v as RBProgressBar
            }

        }

        return null
    }

    val apCtx: PeriodicTableActivity

    init {
        // The cast throws if the activity found from ctx is not a PeriodicTableActivity, so this
        // UI can only be built inside that activity.
        apCtx = ctx.scanForActivity() as PeriodicTableActivity
    }


}
