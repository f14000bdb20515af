/*
 * Registers the dictionary section's text into the inherited strings collection, with each
 * StringResource pairing a key with an English and a Polish wording.
 */
package renbetia.ilovescience.ilovechemistry.dictionary.tools

object Strings : renbetia.ilovescience.ilovechemistry.common.tools.Strings() {

    init {
        // The keys here are the ones that DictionaryUI and DictionaryLayout pass to Strings.get.
        arrayOf(
                StringResource("dictionary_description",
                "Description",
                "Opis"),

                StringResource("info_dictionary",
                        "This section contains explanations of basic chemical concepts.",
                        "Ta sekcja zawiera wytłumaczenie podstawowych pojęć chemicznych.")

        )
                .forEach { strings.add(it) }
    }
}
