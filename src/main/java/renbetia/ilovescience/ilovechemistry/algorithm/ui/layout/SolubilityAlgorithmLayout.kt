/*
 * Builds the solubility lookup screen as four grids added in order: a child-less grid, a
 * three-column row with a cation list button in column 0 and an anion list button in column 2,
 * another child-less grid, and a one-column row holding a wide edit text. Both buttons use
 * onItemSelectedListener as their callback. It passes their selected indices to
 * SolubilityListener.handle and shows the result as the text's hint and background. init assigns
 * all three lateinit fields before its final onItemSelectedListener call.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.SolubilityListener
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.solubilityAnionsScope
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.solubilityCationsScope
import renbetia.ilovescience.ilovechemistry.common.extension.hintB
import renbetia.ilovescience.ilovechemistry.common.extension.hintW
import renbetia.ilovescience.ilovechemistry.common.extension.withColumnSpec
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.DialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.dialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.WideGridEditText

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class SolubilityAlgorithmLayout(ctx: Context) : CommonAlgorithmLayout(ctx) {
    private lateinit var cationsDialog: DialogListButton
    private lateinit var anionsDialog: DialogListButton
    private lateinit var text: WideGridEditText

    init {
        // Portrait gets a child-less BaseGrid built with "empty", and every other orientation gets
        // one built with "emptyThin"; the same choice repeats below the buttons.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ankoView({ BaseGrid(it, "empty") }, 0) {}
        else ankoView({ BaseGrid(it, "emptyThin") }, 0) {}

        // Column 1 gets no view, so with each button a third of the screen wide, the buttons fill
        // the outer thirds of the row.
        ankoView({ BaseGrid(it, 3, matchParent, wrapContent) }, 0) {
            cationsDialog = dialogListButton(solubilityCationsScope, dialogListLayoutParams(0), {
                onItemSelectedListener()
            }) {}

            anionsDialog = dialogListButton(solubilityAnionsScope, dialogListLayoutParams(2), {
                onItemSelectedListener()
            }) {}
        }

        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) ankoView({ BaseGrid(it, "empty") }, 0) {}
        else ankoView({ BaseGrid(it, "emptyThin") }, 0) {}

        ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0) {
            text = ankoView({ WideGridEditText(it, 0, false, false, false, false) }, 0) {}
        }

        // Fills the text once for the buttons' initial selections, which is only possible after
        // all three fields are set.
        onItemSelectedListener()
    }

    // ширина кнопки — треть ширины экрана, по числу колонок сетки
    private fun dialogListLayoutParams(column: Int) = GridLayout.LayoutParams()
            .withSize(abCtx.displaySize.x / 3, matchParent)
            .withColumnSpec(column)

    private fun onItemSelectedListener() {
        // Both buttons share this callback, so a change in either one recomputes the result from
        // the current selections of both.
        val data = SolubilityListener.handle(abCtx, cationsDialog.selectedIndex, anionsDialog.selectedIndex)

        // The black hint wins when both hints are set. If both are empty the old hint stays, but
        // the background is still replaced.
        when {
            data.solubility.isNotEmpty() -> text.hintB(data.solubility)
            data.solubility2.isNotEmpty() -> text.hintW(data.solubility2)
        }

        text.backgroundDrawable = data.fieldColor
    }
}
