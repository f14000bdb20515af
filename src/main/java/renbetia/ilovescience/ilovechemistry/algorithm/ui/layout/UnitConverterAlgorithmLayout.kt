/*
 * Builds a unit converter screen with a type picker at the top, an input field and its unit
 * picker, an output field and its unit picker, and a calculate button. Choosing a type refills
 * both unit lists with that type's units and switches both fields between signed and unsigned
 * input. The button reads the first field, passes it and the three selected indexes to
 * UnitConverterListener.handle, and writes the result into the second field. Errors are shown as a
 * toast instead.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.Toast

import java.util.InputMismatchException

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.UnitConverterListener
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.indexedUnitConverterTypeUnits
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.unitConverterTypes
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException
import renbetia.ilovescience.ilovechemistry.common.extension.withColumnSpec
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.DialogListButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

class UnitConverterAlgorithmLayout(
        ctx: Context
) : CommonAlgorithmLayout(ctx) {


    private val value1: GridEditText = GridEditText(ctx, 0, true)
    private val value2: GridEditText = GridEditText(ctx, 0, true, false, false)
    /**
     * The width is divided before it is multiplied, in integer arithmetic, so a 1080 px display
     * gives 1080 / 7 = 154, then 154 * 3 = 462 px. Both unit buttons share this one params object.
     */
    private val unitLayoutParams: GridLayout.LayoutParams =
            GridLayout.LayoutParams().withSize(abCtx.displaySize.x / 7 * 3, matchParent)
                    .withColumnSpec(2)

    private val typeLayoutParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(
                    abCtx.displaySize.x / 7 * 3,
                    matchParent
            )
                    .withRule(RelativeLayout.ALIGN_PARENT_RIGHT)

    /**
     * The unit buttons have empty selection callbacks because their indexes are only read when the
     * button is pressed.
     */
    private val unit1: DialogListButton =
            DialogListButton(ctx, indexedUnitConverterTypeUnits(abCtx), unitLayoutParams, {})
    private val unit2: DialogListButton =
            DialogListButton(ctx, indexedUnitConverterTypeUnits(abCtx), unitLayoutParams, {})
    /**
     * Only this picker has a callback, so changing the type is what keeps the unit lists and the
     * signed setting in step.
     */
    private val type1: DialogListButton =
            DialogListButton(ctx, unitConverterTypes(abCtx), typeLayoutParams, { typeSelectedListener() })


    private fun typeSelectedListener() {
        // only the last converter type accepts negative values
        if (type1.selectedIndex == unitConverterTypes(abCtx).size - 1){
            value1.setSigned(true)
            value2.setSigned(true)
        }
        else{
            value1.setSigned(false)
            value2.setSigned(false)
        }
        // Both unit lists are reloaded for the new type, so an index picked under the old type is
        // never paired with the new one.
        unit1.updateData(indexedUnitConverterTypeUnits(abCtx, type1.selectedIndex))
        unit2.updateData(indexedUnitConverterTypeUnits(abCtx, type1.selectedIndex))
    }

    private fun buttonListener(){
        try {
            // The input is read as a float and widened to a double, so it carries only float
            // precision.
            value2.setText(UnitConverterListener.handle(
                    abCtx,
                    value1.getTextFloat().toDouble(),
                    unit1.selectedIndex,
                    unit2.selectedIndex,
                    type1.selectedIndex
            ))
        }catch (e: InputMismatchException) {
            // This toast is shown when the InputMismatchException is thrown from the try block.
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_error_1"),
                    Toast.LENGTH_LONG).show()
        }
        catch (e: NegativeValuesException){
            // This toast is shown when the converter reports a NegativeValuesException.
            Toast.makeText(ctx, Strings.get(ctx, "algorithm_negative_error"),
                    Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Views are added in the order they appear on screen, from the type picker down to the button.
     */
    init {
        relativeLayout {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
            addView(type1)
        }
        // The empty spacer rows are added only in portrait, which adds vertical space there. In
        // landscape only the spacer between the two rows and a thinner spacer above the button
        // remain.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            addView(BaseGrid(context, "empty"))
        addView(BaseGrid(context, 3, matchParent, wrapContent).apply {
            addView(value1)
            addView(unit1)
        })
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            addView(BaseGrid(context, "empty"))
        addView(BaseGrid(context, "empty"))
        addView(BaseGrid(context, 3, matchParent, wrapContent).apply {
            addView(value2)
            addView(unit2)
        })
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            addView(BaseGrid(context, "emptyRow"))
        else
            addView(BaseGrid(context, "emptyThin"))
        relativeLayout {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
            centeredButton(text = Strings.get(ctx, "button_calculate"),
                    buttonOnClickListener = {buttonListener()}) {}
        }
    }
}
