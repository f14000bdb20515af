package renbetia.ilovescience.ilovechemistry.periodictable.tools

import renbetia.ilovescience.ilovechemistry.common.tools.Strings as CommonStrings

/**
 * Periodic table entries added to the shared table, each given as key, English text, then Polish
 * text. The order of "periodic_scope" fixes which arrows PeriodicBar shows for each entry.
 */
object Strings : CommonStrings() {
    /**
     * Runs once, on first access of this object; the entries are in the shared table only after
     * that.
     */
    init {
        // The English and Polish lists must keep the same count and order, because an entry's
        // position identifies it.
        strings.add(StringResource("periodic_scope",
                "Trends;Atomic mass;Atomic radius;Electronegativity;Ionization energy;Metallic character;Electron affinity;Atomic number;Non-metallic character",
                "Trendy;Masa atomowa;Promień atomowy;Elektroujemność;Energia jonizacji;Charakter metaliczny;Powinowactwo elektronowe;Liczba atomowa;Charakter niemetaliczny"))
        strings.add(StringResource("periodic_checkbox", "Details", "Szczegóły"))
        strings.add(StringResource("info_periodic",
                "Tap an element to open its page, or hold it for a summary. The list above shows how a property grows across the table, and the box shows the atomic number and mass on each element.",
                "Dotknij pierwiastka, aby otworzyć jego stronę, lub przytrzymaj go, aby zobaczyć podsumowanie. Lista powyżej pokazuje, jak zmienia się właściwość w układzie, a pole wyboru pokazuje liczbę atomową i masę każdego pierwiastka."))
    }
}
