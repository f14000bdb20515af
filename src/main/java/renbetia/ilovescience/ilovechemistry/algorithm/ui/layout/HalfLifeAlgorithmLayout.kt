/*
 * Builds a half-life calculator screen as a vertical stack of grids. The stack holds a time row
 * and a mass row, each with a unit picker at both ends and two number fields between them, a label
 * row under each, spacer rows that depend on orientation, and a centered calculate button.
 * Pressing the button collects the four fields and the four selected unit indices, passes them to
 * HalfLifeListener.handle, and writes the returned text into the field that handle points to. Bad
 * numbers, data-format errors and negative values are shown as long toasts instead.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.widget.GridLayout
import android.view.ViewManager
import android.widget.Toast
import java.util.zip.DataFormatException
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.HalfLifeListener
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.halfLifeMassScope
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.halfLifeTimeScope
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException
import renbetia.ilovescience.ilovechemistry.common.extension.Quadruple
import renbetia.ilovescience.ilovechemistry.common.extension.ith
import renbetia.ilovescience.ilovechemistry.common.extension.withColumnSpec
import renbetia.ilovescience.ilovechemistry.common.extension.withGravity
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.DialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.dialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.LabelsGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.ThinGridEditText
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class HalfLifeAlgorithmLayout(ctx: Context) : CommonAlgorithmLayout(ctx)
{
    /**
     * All eight views are assigned only inside init, and buttonListener reads every one of them,
     * so removing any assignment below makes the button throw at runtime.
     */
    private lateinit var listButton0: DialogListButton
    private lateinit var text0: GridEditText
    private lateinit var text1: GridEditText
    private lateinit var listButton1: DialogListButton
    private lateinit var listButton2: DialogListButton
    private lateinit var text2: GridEditText
    private lateinit var text3: GridEditText
    private lateinit var listButton3: DialogListButton

    init
    {
        // Spacer rows above the input grids only in portrait orientation
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ankoView({ BaseGrid(it, "empty") }, theme = 0)
            {
            }
        // In this five-column row, dialogListLayoutParams pins the two time pickers to the outer
        // columns 0 and 4.
        ankoView({ BaseGrid(it, 5, matchParent, wrapContent) }, theme = 0)
        {
            // Both time pickers start from the same halfLifeTimeScope.first, so the left and right
            // values share one set of unit choices.
            listButton0 = dialogListButton(halfLifeTimeScope.first, dialogListLayoutParams(0), {}) {}
            text0 = ankoView({ ThinGridEditText(it, 1, true, false, true, false) }, theme = 0) {}
            text1 = ankoView({ ThinGridEditText(it, 3, true, false, true, false) }, theme = 0) {}
            listButton1 = dialogListButton(halfLifeTimeScope.first, dialogListLayoutParams(4), {}) {}
        }
        // The labels sit directly under the row they describe, so their order must follow the grid
        // above.
        ankoView({ LabelsGrid(it, Strings[ctx, "half_life_0"], Strings[ctx, "half_life_1"]) }, theme = 0) {}
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ankoView({ BaseGrid(it, "empty") }, theme = 0) {}
        ankoView({ BaseGrid(it, 5, matchParent, wrapContent) }, theme = 0)
        {
            // The mass row mirrors the time row, but its pickers draw from
            // halfLifeMassScope.first.
            listButton2 = dialogListButton(halfLifeMassScope.first, dialogListLayoutParams(0), {}) {}
            text2 = ankoView({ ThinGridEditText(it, 1, true, false, true, false) }, theme = 0) {}
            text3 = ankoView({ ThinGridEditText(it, 3, true, false, true, false) }, theme = 0) {}
            listButton3 = dialogListButton(halfLifeMassScope.first, dialogListLayoutParams(4), {}) {}
        }
        ankoView({ LabelsGrid(it, Strings[ctx, "half_life_2"], Strings[ctx, "half_life_3"]) }, theme = 0) {}
        // Portrait gets a full "emptyRow" spacer before the button, and any other orientation gets
        // a thinner "emptyThin" one.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ankoView({ BaseGrid(it, "emptyRow") }, theme = 0) {}
        else ankoView({ BaseGrid(it, "emptyThin") }, theme = 0) {}
        relativeLayout()
        {
            // The wrapper spans the full width so centeredButton can center itself horizontally
            // inside it.
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
            //Button
            centeredButton(Strings[ctx, "button_calculate"], { buttonListener() }) {}
        }
    }

    /**
     * Each picker is one sixth of the display width, so a display 1080 px wide gives 180 px
     * pickers. They fill the row height and are centered vertically.
     */
    private fun dialogListLayoutParams(column: Int) =
            GridLayout.LayoutParams().withSize(abCtx.displaySize.x / 6, matchParent).withColumnSpec(column).withGravity(Gravity.CENTER_VERTICAL)

    private fun buttonListener()
    {
        try
        {
            // The fields are listed in the same order as the unit indices, because handle returns
            // a position into this same Quadruple.
            val texts = Quadruple(text0, text1, text2, text3)
            val pair = HalfLifeListener.handle(texts,
                    Quadruple(listButton0.selectedIndex, listButton1.selectedIndex, listButton2.selectedIndex, listButton3.selectedIndex))
            // pair.first is the computed text, and pair.second picks through ith which of the four
            // fields receives it. The other three fields keep what the user typed.
            texts.ith(pair.second).setText(pair.first)
        } catch (e: NumberFormatException) { Toast.makeText(ctx, Strings[ctx, "algorithm_error_2"], Toast.LENGTH_LONG).show() }
        catch (e: DataFormatException) { Toast.makeText(ctx, Strings[ctx, "half_life_error"], Toast.LENGTH_LONG).show() }
        catch (e: NegativeValuesException) { Toast.makeText(ctx, Strings[ctx, "algorithm_negative_error"], Toast.LENGTH_LONG).show() }
    }
}

/**
 * This Anko DSL entry point adds the layout to the enclosing ViewManager and runs init on the new
 * instance.
 */
fun ViewManager.layoutAlgorithmHalfLife(theme: Int = 0, init: HalfLifeAlgorithmLayout.() -> Unit): HalfLifeAlgorithmLayout {
    return ankoView({ HalfLifeAlgorithmLayout(it) }, theme, init)
}
