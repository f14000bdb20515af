/*
 * Defines the text shown by the chemistry algorithm screens and adds it to the string table kept
 * by the common `Strings` base class. The object's `init` block runs once, on first access to
 * `Strings`. It builds every entry into one array, then adds them to `strings` in array order.
 * Each entry pairs a lookup key with an English text and, in most cases, a Polish one. Some values
 * pack a whole list into one string, split by semicolons. Such lists must keep the same number and
 * order of items in both languages, because their positions are paired.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.tools

import renbetia.ilovescience.ilovechemistry.common.tools.Strings.StringResource

/**
 * Because this is a Kotlin `object`, there is a single instance and its initialisation runs only
 * once. The base class constructor runs before the `init` block below, so the base class state
 * that `strings` belongs to already exists when the entries are added. This object does not
 * declare `strings` itself. Entries created with only two arguments, such as symbols, units,
 * formulas and the potential numbers, carry text that is the same in both languages.
 */
object Strings : renbetia.ilovescience.ilovechemistry.common.tools.Strings() {

    /**
     * Registers all strings specific for algorithms.
     *
     * Each resource holds a lookup key, the English text
     * and optionally the Polish text.
     */
    init {
        // Semicolon-joined values are lists, and each language must give the same count.
        // `menu_items` has 11 items, `convertion_unit_type` has 10 and `ph_indicator_scope` has 9
        // in English and in Polish. `galvanic_series_scope_electrode` and
        // `galvanic_series_scope_e0` each hold 19 items and are paired by position. For example,
        // item 7 (counting from 0) is Zn/Zn²⁺, which pairs with -0,76, and item 13 is H₂/2H⁺,
        // which pairs with 0. The potentials use a comma as the decimal mark, so code that turns
        // them into numbers has to handle that format. The `info_algorithm_*` texts join lines
        // with "\n" and put a "=========" line between the description and the usage steps.
        val listOfStrings = arrayOf(
            StringResource(
                "menu_items",
                "St. Andrew's cross;Molecular weight;Proportion;Unit converter;Reaction balance;Clapeyron;Half-life;pH indicators;Solubility of salts and hydroxides in water;Concentrations;Galvanic series",
                "Krzyż Andrzeja;Masa cząsteczkowa;Proporcja;Konwerter jednostek;Bilansowanie reakcji;Równanie Clapeyrona;Czas połowicznego rozpadu;Wskaźniki pH;Rozpuszczalność soli i wodorotlenków w wodzie;Stężenia;Szereg napięciowy metali"
            ),
            StringResource(
                "button_calculate",
                "Calculate",
                "Przelicz"
            ),
            StringResource(
                "algorithm_negative_error",
                "Values cannot be negative.",
                "Wartości nie mogą być ujemne."
            ),
            StringResource(
                "algorithm_element_error",
                "Unknown element.",
                "Nieznany pierwiastek."
            ),
            StringResource(
                "algorithm_element_match_error",
                "Reaction sides do not match.",
                "Strony reakcji nie zgadzają się."
            ),
            StringResource(
                "algorithm_error_1",
                "All enabled fields should be filled.",
                "Wszystkie dostępne pola powinny być wypełnione."
            ),
            StringResource(
                "algorithm_error_2",
                "Exactly one field should be empty.",
                "Dokładnie jedno pole powinno być puste."
            ),
            StringResource(
                "algorithm_error_data",
                "Wrong input format.",
                "Błędny format danych wejściowych."
            ),
            StringResource(
                "algorithm_invalid_equation_error",
                "Invalid equation.",
                "Błędne równanie reakcji."
            ),
            StringResource(
                "andrew_cm",
                "Cm"
            ),
            StringResource(
                "andrew_cm_unit",
                "[volume]",
                "[objętość]"
            ),
            StringResource(
                "andrew_cp",
                "Cp"
            ),
            StringResource(
                "andrew_cp_unit",
                "[mass]",
                "[masa]"
            ),
            StringResource(
                "andrew_error_1",
                "Cannot obtain such solution.",
                "Nie da się otrzymać takiego roztworu"
            ),
            StringResource(
                "andrew_error_2",
                "Provided concentrations should differ.",
                "Roztwory powinny mieć różne stężenia."
            ),
            StringResource(
                "andrew_0",
                "concentration - 1st solution",
                "stężenie - 1. roztwór"
            ),
            StringResource(
                "andrew_1",
                "ratio - 1st solution",
                "stosunek 1. roztwór"
            ),
            StringResource(
                "andrew_2",
                "final concentration",
                "stężenie końcowe"
            ),
            StringResource(
                "andrew_3",
                "concentration - 2nd solution",
                "stężenie - 2. roztwór"
            ),
            StringResource(
                "andrew_4",
                "ratio - 2nd solution",
                "stosunek - 2. roztwór"
            ),
            StringResource(
                "clapeyron_equation_0",
                "pv = nRT"
            ),
            StringResource(
                "clapeyron_equation_1",
                "pV = RT"
            ),
            StringResource(
                "clapeyron_text_0",
                "p [Pa]"
            ),
            StringResource(
                "clapeyron_text_1",
                "v [m³]"
            ),
            StringResource(
                "clapeyron_text_2",
                "n [1]"
            ),
            StringResource(
                "clapeyron_text_3",
                "T [K]"
            ),
            StringResource(
                "concentrations_cm",
                "Cm"
            ),
            StringResource(
                "concentrations_cp",
                "Cp"
            ),
            StringResource(
                "concentrations_d",
                "d"
            ),
            StringResource(
                "concentrations_m",
                "M"
            ),
            StringResource(
                "convertion_unit_type",
                "Pressure;Time;Distance;Energy;Amount;Power;Mass;Volume;Area;Temperature",
                "Ciśnienie;Czas;Długość;Energia;Ilość;Moc;Masa;Objętość;Powierzchnia;Temperatura"
            ),
            StringResource(
                "half_life_error",
                "Initial and final mass do not match.",
                "Masa początkowa i końcowa nie zgadzają się."
            ),
            StringResource(
                "half_life_0",
                "half life period",
                "okres półtrwania"
            ),
            StringResource(
                "half_life_1",
                "time period",
                "okres czasu"
            ),
            StringResource(
                "half_life_2",
                "initial mass",
                "masa początkowa próbki"
            ),
            StringResource(
                "half_life_3",
                "final mass",
                "masa końcowa próbki"
            ),
            StringResource(
                "molecular_weight_0",
                "formula of molecule",
                "wzór cząsteczki"
            ),
            StringResource(
                "molecular_weight_1",
                "mass of molecule",
                "masa cząsteczki"
            ),
            StringResource(
                "ph_indicator_below",
                "Color - below pH",
                "Barwa - poniżej pH"
            ),
            StringResource(
                "ph_indicator_over",
                "Color - over pH",
                "Barwa - ponad pH"
            ),
            StringResource(
                "ph_indicator_scope",
                "Methyl violet;Erythrosine;Methyl orange;Methyl red;4-Nitrophenol;Bromothymol blue;Phenolphthalein;Thymolphthalein;Alizarin Yellow",
                "Fiolet metylowy;Erytrozyna;Oranż metylowy;Czerwień metylowa;P-Nitrofenol;Błękit bromotymolowy;Fenoloftaleina;Tymoloftaleina;Żółcień alizarynowa"
            ),
            StringResource(
                "reaction_balance_0",
                "reaction - left side",
                "reakcja - strona lewa"
            ),
            StringResource(
                "reaction_balance_1",
                "reaction - right side",
                "reakcja - strona prawa"
            ),
            StringResource(
                "reaction_balance_2",
                "balanced reaction",
                "zbilansowana reakcja"
            ),
            StringResource(
                "solubility_0",
                "Substance soluble in an aqueous solution",
                "Substancja rozpuszczalna w roztworze wodnym"
            ),
            StringResource(
                "solubility_1",
                "Substance poorly soluble in aqueous solution",
                "Substancja słabo rozpuszczalna w roztworze wodnym"
            ),
            StringResource(
                "solubility_2",
                "Substance practically insoluble in aqueous solution",
                "Substancja praktycznie nierozpuszczalna w roztworze wodnym"
            ),
            StringResource(
                "solubility_3",
                "Complex reactions occur in the solution",
                "W roztworze zachodzą skomplikowane reakcje"
            ),
            StringResource(
                "standard_electrode_potential",
                "Standard electrode potential",
                "Potencjał standardowy"
            ),
            StringResource(
                "galvanic_series_scope_electrode",
                "Li/Li⁺ - Lithium;K/K⁺ - Potassium;Ca/Ca²⁺ - Calcium;Na/Na⁺ - Sodium;Mg/Mg²⁺ - Magnesium;Mn/Mn²⁺ - Manganese;Cr/Cr²⁺ - Chromium;Zn/Zn²⁺ - Zinc;Cr/Cr3⁺ - Chromium;Fe/Fe²⁺ - Iron;Ni/Ni²⁺ - Nickel;Sn/Sn²⁺ - Tin;Pb/Pb²⁺ - Lead;H₂/2H⁺ - Hydrogen;Cu/Cu²⁺ - Copper;Ag/Ag⁺ - Silver;Hg/Hg²⁺ - Mercury;Au/Au3⁺ - Gold;Au/Au⁺ - Gold",
                "Li/Li⁺ - Lit;K/K⁺ - Potas;Ca/Ca²⁺ - Wapń;Na/Na⁺ - Sód;Mg/Mg²⁺ - Magnez;Mn/Mn²⁺ - Mangan;Cr/Cr²⁺ - Chrom;Zn/Zn²⁺ - Cynk;Cr/Cr3⁺ - Chrom;Fe/Fe²⁺ - Żelazo;Ni/Ni²⁺ - Nikiel;Sn/Sn²⁺ - Cyna;Pb/Pb²⁺ - Ołów;H₂/2H⁺ - Wodór;Cu/Cu²⁺ - Miedź;Ag/Ag⁺ - Srebro;Hg/Hg²⁺ - Rtęć;Au/Au³⁺ - Złoto;Au/Au⁺ - Złoto"
            ),
            StringResource(
                "galvanic_series_scope_e0",
                "-3,04;-2,93;-2,87;-2,71;-2,37;-1,19;-0,91;-0,76;-0,74;-0,45;-0,26;-0,14;-0,13;0;0,34;0,8;0,85;1,5;1,7"
            ),
            StringResource(
                "info_algorithm_andrew",
                "A method for calculating the ratio of mixing two solutions with known concentrations to obtain a solution with desired concentration.",
                "Metoda pozwalająca na obliczenie stosunku, w jakim należy zmieszać dwa roztwory o znanych stężeniach, aby otrzymać roztwór o zadanym stężeniu."
            ),
            StringResource(
                "info_algorithm_molecular_weight",
                "A method for calculating the weight of molecule. Input is case sensitive." +
                        "\n" + "=========" +
                        "\n" + "Provide molecule formula and press \"calculate\".",
                "Metoda pozwalająca obliczyć masę cząsteczki w unitach. Wielkość liter jest rozróżniana." +
                        "\n" + "=========" +
                        "\n" + "Należy wpisać wzór cząsteczki i kliknąć \"przelicz\"."
            ),
            StringResource(
                "info_algorithm_proportion",
                "The simplest method for calculating a proportion.",
                "Najprostsza metoda obileczenia proporcji."
            ),
            StringResource(
                "info_algorithm_unit_converter",
                "Convertion of units from and out of the SI." +
                        "\n" + "=========" +
                        "\n" + "The top list allows to select the type of units to convert." +
                        "\n" + "Two lists below allow to select units to convert." +
                        "\n" + "Provide the initial value and press \"calculate\".",
                "Zamiana jednostek z i spoza układu SI." +
                        "\n" + "=========" +
                        "\n" + "Lista na górze pozwala wybrać rodzaj jednostek do przeliczenia." +
                        "\n" + "Dwie listy poniżej pozwalają na wybór jednostek do przeliczenia." +
                        "\n" + "Należy podać jednostkę wyjściową i kliknąć \"przelicz\"."
            ),
            StringResource(
                "info_algorithm_reaction_balance",
                "This algorithm allows to calculate stoichiometric coefficients of chosen chemical reaction." +
                        "\n" + "=========" +
                        "\n" + "On each side of the arrow, corresponding part of the reaction shall be provided, then press \"calculate\"",
                "Algorytm pozwalający obliczyć współczynniki stechiometryczne wybranej reakcji chemicznej" +
                        "\n" + "=========" +
                        "\n" + "Po każdej ze stron strzałki należy podać odpowiednią stronę reakcji, następnie kliknąć \"przelicz\"."
            ),
            StringResource(
                "info_algorithm_clapeyron",
                "Equation for calculating the conditions [pressure, volume, moles and temperature] " +
                        "of given chemical reaction." +
                        "\n" + "=========" +
                        "\n" + "Choose one of two equations to calculate, fill text fields leaving one " +
                        "of them empty, then press \"calculate\".",
                "Równanie służące do obliczenia warunków [ciśnienie, objętość, liczbę moli " +
                        "substancji i temperaturę] danej reakcji chemicznej." +
                        "\n" + "=========" +
                        "\n" + "Należy wybrać wzór do przeliczenia i wypełnić pola tekstowe, " +
                        "zostawiając jedno puste, następnie kliknąć \"przelicz\"."
            ),
            StringResource(
                "info_algorithm_half_life",
                "A method for calculating the half-life of a radioactive material or the initial " +
                        "or final mass of a sample." +
                        "\n" + "=========" +
                        "\n" + "Choose units to use, fill text fields leaving one of them empty, then press \"calculate\".",
                "Metoda obliczania czasu połowicznego rozpadu cząstki promieniotwórczej lub masy " +
                        "początkowej lub końcowej próbki." +
                        "\n" + "=========" +
                        "\n" + "Należy wybrać jednostki i wypełnić pola tekstowe, " +
                        "zostawiając jedno puste, następnie kliknąć \"przelicz\"."
            ),
            StringResource(
                "info_algorithm_ph_indicators",
                "A list of colors of indicators depending on the pH of the solution." +
                        "\n" + "=========" +
                        "\n" + "Choose desired indicator from list.",
                "Spis barw wskaźników w zależności od pH roztworu." +
                        "\n" + "=========" +
                        "\n" + "Należy wybrać docelowy wskaźnik z listy."
            ),
            StringResource(
                "info_algorithm_solubility",
                "An algorithm that checks whether a substance is soluble in aqueous solution and " +
                        "whether a precipitate is formed." +
                        "\n" + "=========" +
                        "\n" + "Choose desired cation and anion from lists.",
                "Algorytm pozwalający sprawdzić, czy dana substancja jest rozpuszczalna w roztworze " +
                        "wodnym, a także czy powstanie osad." +
                        "\n" + "=========" +
                        "\n" + "Należy wybrać z list docelowy kation i anion."
            ),
            StringResource(
                "info_algorithm_concentrations",
                "Method of converting molar concentrations into percentage ones and vice versa." +
                        "\n" + "=========" +
                        "\n" + "Choose the type of concentration and fill the fields leaving one of them empty. Then click \"calculate\"." +
                        "\n" + "Cm - molar concentration [mol / dm3]" +
                        "\n" + "Cp - percentage concentration [%]",
                "Metoda przeliczania stężeń molowych na procentowe i odwrotnie." +
                        "\n" + "=========" +
                        "\n" + "Należy wybrać rodzaj stężenia oraz wypełnić pola zostawiając jedno wolne. Następnie kliknąć \"przelicz\"." +
                        "\n" + "Cm - stężenie molowe [mol/dm3]" +
                        "\n" + "Cp - stężenie procentowe [%]."
            ),
            StringResource(
                "info_algorithm_galvanic_series",
                "List of chemical elements with metal properties, according to increasing standard potential Eᴼ." +
                        "\n" + "=========" +
                        "\n" + "Choose an element from list, to get the standard potential value.",
                "Zestawienie pierwiastków chemicznych o charakterze metalicznym, według rosnącego potencjału standardowego Eᴼ." +
                        "\n" + "=========" +
                        "\n" + "Należy wybrać pierwiastek z listy, aby otrzymać wartość jego potencjału standardowego."
            )
        )
        // Entries are added in the order the array lists them, one `add` per entry. Because this
        // block runs only once for the object, the entries are registered once per process.
        listOfStrings.forEach {
            strings.add(it)
        }
    }
}
