/*
 * Builds the galvanic series screen as four grid rows added in order: a spacer, a dialog list
 * button filled from the galvanic series electrode scope, a second spacer, and a wide edit text.
 * Picking an entry in the dialog calls onSelectListener. That method passes the selected index to
 * GalvanicSeriesListener.handle and writes the returned text into the edit text. Both lateinit
 * views are assigned inside init, so selection handling depends on init having completed.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.GalvanicSeriesListener
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.galvanicSeriesElectrodeScope
import renbetia.ilovescience.ilovechemistry.common.extension.withColumnSpec
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.DialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.dialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.WideGridEditText

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class GalvanicSeriesAlgorithmLayout(ctx: Context) : CommonAlgorithmLayout(ctx) {

    /**
     * Full display width minus the navigation margin on both sides, and one thirteenth of the
     * display height using integer division, in column 0. For example, a 1080x1920 display with
     * margin 20 gives 1040x147.
     */
    private var dialogListLayoutParams = GridLayout.LayoutParams().withSize(
        abCtx.displaySize.x - abCtx.navUI.margin * 2, abCtx.displaySize.y / 13
    ).withColumnSpec(0)

    private lateinit var galvanicDialog: DialogListButton

    private lateinit var text: WideGridEditText

    init {
        // Spacer row, thinner in landscape
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        } else {
            ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
        }

        ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0) {
            // An empty scrollDownBtnInit lambda leaves that hook doing nothing.
            galvanicDialog = dialogListButton(
                scopeParams = galvanicSeriesElectrodeScope(abCtx),
                lparams = dialogListLayoutParams,
                onSelectListener = { onSelectListener() },
                scrollDownBtnInit = {}
            )
        }

        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        } else {
            ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
        }

        ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0) {
            text = ankoView({ WideGridEditText(it, 0, false, false, false, false) }, 0) {}
        }
    }

    private fun onSelectListener() {
        // Replaces the whole edit text content on every selection.
        text.setText(GalvanicSeriesListener.handle(abCtx, galvanicDialog.selectedIndex))
    }
}
