/*
 * Builds a stacked Anko screen for picking a pH indicator and showing its colours: a dialog list
 * button, then three edit-text grids, with a spacer before each of the four grids. Choosing an
 * item runs onSelectListener. That method gets the data for the selected index from
 * PHIndicatorsListener and paints the three fields with it. The callback reads all four lateinit
 * fields, and these are assigned only inside init.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.view.ViewManager
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.PHIndicatorsListener
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.scopeIndicator
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.extension.hintB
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

/**
 * Implementation of [CommonAlgorithmLayout] for pH indicators
 * */
class PHIndicatorsAlgorithmLayout(ctx: Context) : CommonAlgorithmLayout(ctx) {
    /**
     * The width is the screen width minus twice the navigation margin, so a 1080-wide screen with
     * margin 20 gives 1040. The height is one thirteenth of the screen height.
     */
    private val dialogListLayoutParams = GridLayout.LayoutParams()
        .withSize(abCtx.displaySize.x - (abCtx.navUI.margin * 2), abCtx.displaySize.y / 13)
        .withColumnSpec(0)

    private lateinit var listButton: DialogListButton
    private lateinit var color1: WideGridEditText
    private lateinit var value: WideGridEditText
    private lateinit var color2: WideGridEditText

    init {
        // Portrait gets the "empty" spacer and any other orientation gets "emptyThin". The same
        // choice is repeated before each content grid.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            space("empty")
        } else {
            space("emptyThin")
        }
        contentGrid {
            // The list items come from scopeIndicator(abCtx), and each selection calls
            // onSelectListener.
            listButton = dialogListButton(scopeIndicator(abCtx), dialogListLayoutParams,
                { onSelectListener() }) {}
        }
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            space("empty")
        } else {
            space("emptyThin")
        }
        contentGrid {
            color1 = wideGridEditText {
                hintB(Strings.get(ctx, "ph_indicator_below"))
            }
        }
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            space("empty")
        } else {
            space("emptyThin")
        }
        contentGrid {
            // This field has no hint until a selection sets it to the pH text.
            value = wideGridEditText()
        }
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            space("empty")
        } else {
            space("emptyThin")
        }
        contentGrid {
            color2 = wideGridEditText {
                hintB(Strings.get(ctx, "ph_indicator_over"))
            }
        }
    }

    private fun onSelectListener() {
        // The three drawables go in order to the below field, the value field and the over field.
        val data = PHIndicatorsListener.handle(listButton.selectedIndex)
        color1.backgroundDrawable = data.bromothymolBlue
        // The value returned by hintB is used as the receiver that gets the background.
        value.hintB(data.pH).backgroundDrawable = data.bromocresolGreen
        color2.backgroundDrawable = data.congoRed
    }

    /**
     * Adds a childless BaseGrid in the given spacer mode with theme 0.
     */
    private fun space(mode: String) = ankoView({ BaseGrid(it, mode) }, 0) {}
    /**
     * Full-width grid whose height wraps its content, filled by init.
     */
    private fun ViewManager.contentGrid(init: BaseGrid.() -> Unit) = ankoView({ BaseGrid(it, 1, matchParent, wrapContent) }, 0, init)
    private fun ViewManager.wideGridEditText(init: WideGridEditText.() -> Unit = {}) =
        ankoView({ WideGridEditText(it, 0, false, false, false, false) }, 0, init)
}

/**
 * Lets any Anko ViewManager add this layout, with an optional theme.
 */
inline fun ViewManager.layoutAlgorithmPHIndicators(theme: Int = 0, init: PHIndicatorsAlgorithmLayout.() -> Unit): PHIndicatorsAlgorithmLayout =
    ankoView({ PHIndicatorsAlgorithmLayout(it) }, theme, init)
