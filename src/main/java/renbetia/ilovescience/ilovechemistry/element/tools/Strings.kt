/*
 * Registers the element screen's labels and its info text in the string table inherited from
 * CommonStrings. Each entry pairs a key with an English text and a Polish text. The entries are
 * added in the object's init block, so they exist from the object's first use onward. Code
 * elsewhere reads them by key, as ElementUI does with Strings.get(ctx, "info_element").
 */
package renbetia.ilovescience.ilovechemistry.element.tools

import renbetia.ilovescience.ilovechemistry.common.tools.Strings as CommonStrings

object Strings : CommonStrings() {

    /**
     * An object's init block runs once, on first access, so every key below is present before the
     * first lookup through this object.
     */
    init {
        strings.add(StringResource("element_atomic_mass", "Atomic mass", "Liczba masowa"))
        strings.add(StringResource("element_atomic_number", "Atomic number", "Liczba atomowa"))
        strings.add(StringResource("element_basic_data", "Basic data", "Podstawowe dane"))
        strings.add(StringResource("element_character", "Character", "Charakter"))
        strings.add(StringResource("element_electron_configuration", "Electron configuration", "Konfiguracja elektronowa"))
        strings.add(StringResource("element_electronegativity", "Electronegativity", "Elektroujemność"))
        strings.add(StringResource("element_name", "Name", "Nazwa"))
        strings.add(StringResource("element_oxidation_state", "Oxidation state", "Stopień utlenienia"))
        strings.add(StringResource("element_properties", "Properties", "Właściwości"))
        strings.add(StringResource("element_state", "State", "Stan skupienia"))
        strings.add(StringResource("element_symbol", "Symbol", "Symbol"))
        strings.add(StringResource("element_usages", "Usages", "Zastosowania"))
        strings.add(StringResource("element_valence_electrons", "Valence electrons", "Elektrony walencyjne"))

        // The long info text is built by joining two literals in each language. ElementUI passes
        // it to the info button's listener on the element screen.
        strings.add(StringResource("info_element", "This section contains basic element data, its properties, usages and electron configuration. " +
                "Reactions with this element are available inside side menu.",
                "Ta sekcja zawiera podstawowe informacje o pierwiastku, a także jego właściwości, zastosowania oraz konfigurację elektronową. " +
                        "Reakcje z udziałem tego pierwiastka dostępne są w bocznym menu."))
    }
}
