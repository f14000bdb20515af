/*
 * Builds a single-column detail view of one chemical element: a title row followed by four data
 * panels for basic data, properties, usages and electron configuration. Each panel receives a
 * ready-made string built by the private helpers from the Element's fields, with labels looked up
 * through Strings.get using the given context. The children are added once, in the init block, so
 * the view shows the element as it was at construction.
 */
package renbetia.ilovescience.ilovechemistry.element.ui.layout

import android.annotation.SuppressLint
import android.content.Context
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.BaseDataGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.panel.BaseTitleGrid
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.data.utils.ElectronConfiguration
import renbetia.ilovescience.ilovechemistry.element.tools.Strings
import org.jetbrains.anko.custom.ankoView

/**
 * Layout for element details list.
 */
@SuppressLint("ViewConstructor")
class ElementLayout(ctx: Context, element: Element) : GridLayout(ctx) {

    /**
     * The single-argument form builds the layout for a default-constructed Element.
     */
    constructor(ctx: Context) : this(ctx, Element())

    init {
        columnCount = 1
        // One column stacks the panels vertically in the order they are added below, and the
        // bottom padding of 50 px keeps the last panel off the edge.
        setPadding(0, 0, 0, 50)
        ankoView({ BaseTitleGrid(it, elementName(element)) }, theme = 0) {}
        ankoView({ BaseDataGrid(it, Strings.get(ctx, "element_basic_data"), elementBasicData(ctx, element)) }, theme = 0) {}
        ankoView({ BaseDataGrid(it, Strings.get(ctx, "element_properties"), elementListData(ctx, element.properties)) }, theme = 0) {}
        ankoView({ BaseDataGrid(it, Strings.get(ctx, "element_usages"), elementListData(ctx, element.usages)) }, theme = 0) {}
        ankoView({ BaseDataGrid(it, Strings.get(ctx, "element_electron_configuration"),
                ElectronConfiguration().configuration(element)) }, theme = 0) {}
    }

    /**
     * Only the first character of the name is capitalized, so name "hydrogen" and symbol "H" give
     * "Hydrogen [H]".
     */
    private fun elementName(element: Element) =
            "${element.name.capitalize()} [${element.symbol}]"

    /**
     * Appends a bulleted "label: value" line for each non-empty field in a fixed order, and every
     * line but the first starts with a newline; if atomicNumber is empty and atomicMass is
     * "1.008", the text therefore begins with a newline before the atomic mass line.
     */
    private fun elementBasicData(ctx: Context, element: Element): String {
        val basicData = StringBuilder()
        if (element.atomicNumber != "")
            basicData.append("\u25CF ${Strings.get(ctx, "element_atomic_number")}: " +
                    element.atomicNumber)
        if (element.atomicMass != "")
            basicData.append("\n\u25CF ${Strings.get(ctx, "element_atomic_mass")}: " +
                    element.atomicMass)
        if (element.valenceElectrons != "")
            basicData.append("\n\u25CF ${Strings.get(ctx, "element_valence_electrons")}: " +
                    element.valenceElectrons)
        if (element.state != "")
            basicData.append("\n\u25CF ${Strings.get(ctx, "element_state")}: " +
                    element.state)
        if (element.character != "")
            basicData.append("\n\u25CF ${Strings.get(ctx, "element_character")}: " +
                    element.character)
        if (element.oxidationState != "")
            basicData.append("\n\u25CF ${Strings.get(ctx, "element_oxidation_state")}: " +
                    element.oxidationState)
        if (element.electronegativity != "")
            basicData.append("\n\u25CF ${Strings.get(ctx, "element_electronegativity")}: " +
                    element.electronegativity)
        return basicData.toString()
    }

    /**
     * Null and empty lists both yield the localized no_data text; otherwise every item becomes a
     * bulleted line ending in a newline, so ["a", "b"] gives "● a\n● b\n".
     */
    private fun elementListData(ctx: Context, list: ArrayList<String>?): String {
        if (list != null && list.size != 0) {
            val data = StringBuilder()
            for (element in list)
                data.append("\u25CF $element\n")
            return data.toString()
        } else
            return Strings.get(ctx, "no_data")
    }
}
