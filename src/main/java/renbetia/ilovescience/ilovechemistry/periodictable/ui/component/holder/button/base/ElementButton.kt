/*
 * Gives each element a cell-sized button placed by its table position, with a background chosen
 * from the element's character; a click opens ElementActivity and a long click shows a summary
 * dialog. Subclasses get the host PeriodicTableActivity and the cell sizes as public fields, so
 * the context must lead to that activity or the cast fails.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.holder.button.base

import android.content.Context
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.tools.getThemedImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.BaseDialog
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.element.activity.ElementActivity
import renbetia.ilovescience.ilovechemistry.element.tools.Strings
import renbetia.ilovescience.ilovechemistry.periodictable.activity.PeriodicTableActivity
import renbetia.ilovescience.ilovechemistry.periodictable.ui.component.getSizesPeriodic

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.sdk25.coroutines.onLongClick

abstract class ElementButton(ctx: Context,
                             element: Element) : RelativeLayout(ctx) {

    val apCtx = ctx.scanForActivity() as PeriodicTableActivity
    val sizes = getSizesPeriodic(apCtx)

    /**
     * Each accepted spelling of a character, including its "probably" forms, maps to one of four
     * image keys, and any other value falls back to "nonmetal".
     */
    private fun mapCharacter(character: String) = when(character) {
        "niemetal", "non-metal",
        "probably non-metal", "prawdopodobnie niemetal" -> "nonmetal"
        "metal", "probably metal", "prawdopodobnie metal" -> "metal"
        "half-metal", "probably half-metal",
        "prawdopodobnie półmetal", "półmetal" -> "halfmetal"
        "noble gas", "probably noble gas",
        "gaz szlachetny", "prawdopodobnie gaz szlachetny" -> "noblegas"
        else -> "nonmetal"
    }

    private fun elementDialogTitle(element: Element) =
        "${element.name.capitalize()} [${element.symbol}]"

    /**
     * Each non-empty field adds one line that starts with a newline and a bullet, so the text
     * begins with a line break, fields keep this fixed order, and an element with every field
     * empty yields an empty message.
     */
    private fun elementDialogMessage(ctx: Context, element: Element): String {
        val builder = StringBuilder()

        if (element.atomicNumber != "")
            builder.append("\n● ${Strings.get(ctx, "element_atomic_number")}: ${element.atomicNumber}")

        if (element.atomicMass != "")
            builder.append("\n● ${Strings.get(ctx, "element_atomic_mass")}: ${element.atomicMass}")

        if (element.valenceElectrons != "")
            builder.append("\n● ${Strings.get(ctx, "element_valence_electrons")}: ${element.valenceElectrons}")

        if (element.state != "")
            builder.append("\n● ${Strings.get(ctx, "element_state")}: ${element.state}")

        if (element.character != "")
            builder.append("\n● ${Strings.get(ctx, "element_character")}: ${element.character}")

        if (element.oxidationState != "")
            builder.append("\n● ${Strings.get(ctx, "element_oxidation_state")}: ${element.oxidationState}")

        if (element.electronegativity != "")
            builder.append("\n● ${Strings.get(ctx, "element_electronegativity")}: ${element.electronegativity}")

        return builder.toString()
    }

    init {
        // Column and row are 1-based here: with a cell width of 40, column 3 gives a left margin
        // of 80, and column 1 sits at the left edge.
        layoutParams = LayoutParams(sizes.first, sizes.second).apply {
            leftMargin = (element.position.column - 1) * sizes.first
            topMargin = (element.position.row - 1) * sizes.second
        }

        backgroundResource = getThemedImage(apCtx, mapCharacter(element.character))

        onClick {
            // The element is passed under the key "element", and the result comes back to the
            // activity tagged with request code 3.
            apCtx.startActivityForResult(apCtx.intentFor<ElementActivity>("element" to element), 3)
        }

        // Returning true marks the long click as handled.
        onLongClick(returnValue = true) {
            BaseDialog(ctx, elementDialogTitle(element), elementDialogMessage(ctx, element)).show()
        }
    }
}
