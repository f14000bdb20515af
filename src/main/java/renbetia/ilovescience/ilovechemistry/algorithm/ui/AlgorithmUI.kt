/*
 * Builds the algorithm screen as a drawer layout whose content and info text follow one menu
 * position kept on the activity. createView builds the drawer around the content for the current
 * position, then binds the info button. contentView turns a menu item back into its position,
 * stores it, refreshes the info text and returns a new layout for that item.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui

import android.view.ViewManager
import android.widget.GridLayout
import java.io.Serializable
import kotlin.TypeCastException
import kotlin.UninitializedPropertyAccessException
import renbetia.ilovescience.ilovechemistry.algorithm.activity.AlgorithmActivity
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.ui.component.navlist.adapter.AlgorithmAdapter
import renbetia.ilovescience.ilovechemistry.algorithm.ui.layout.BaseAlgorithmLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.InfoButton
import renbetia.ilovescience.ilovechemistry.common.ui.layout.DrawerBaseLayout
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

class AlgorithmUI(ctx: BaseActivity, _tag: String) : NavigableBaseUI(ctx, _tag) {
    private val ctx = ctx
    /**
     * The activity's index is the state both methods share.
     */
    private val aaCtx = ctx.scanForActivity() as AlgorithmActivity

    /**
     * Positions in this semicolon-split list are the indices that getInfo maps to info keys.
     */
    private fun getMenuItems() = Strings.get(aaCtx, "menu_items").split(";")

    lateinit var info: InfoButton

    override fun createView(ui: AnkoContext<BaseActivity>): DrawerBaseLayout {
        val manager: ViewManager = ui
        val layout = DrawerBaseLayout(
                AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(manager), 0),
                _tag, AlgorithmAdapter(aaCtx), contentView(getMenuItems()[aaCtx.index]))
        layout.content.apply {
            // Runs after contentView was already called in the constructor above, so that earlier
            // call found info unset.
            info = buttonInfo.listener(_tag, Strings.get(ui.ctx, getInfo(aaCtx.index)))
        }
        AnkoInternals.addView(manager, layout)
        return layout
    }

    override fun contentView(item: Serializable): GridLayout? {
        try {
            // The index is stored before the info call, so it is kept even when that call throws
            // on the first pass.
            aaCtx.index = getMenuItems().indexOf(item)
            info.listener(_tag, Strings.get(ctx, getInfo(aaCtx.index)))
        } catch (ignore: TypeCastException) {
        } catch (ignore: UninitializedPropertyAccessException) {}

        // Builds the layout from the stored index, which the line above set.
        return BaseAlgorithmLayout(aaCtx, getMenuItems()[aaCtx.index])
    }

    /**
     * For example, id 7 gives "info_algorithm_ph_indicators"; an id outside 0 to 10 gives just the
     * prefix.
     */
    private fun getInfo(id: Int) =
        "info_algorithm_" +
        when (id) {
            0 -> "andrew"
            1 -> "molecular_weight"
            2 -> "proportion"
            3 -> "unit_converter"
            4 -> "reaction_balance"
            5 -> "clapeyron"
            6 -> "half_life"
            7 -> "ph_indicators"
            8 -> "solubility"
            9 -> "concentrations"
            10 -> "galvanic_series"
            else -> ""
        }

}
