/*
 * Supplies the unit converter's data: a list of unit-group names split from a string resource, and
 * ten groups of unit labels paired with scale factors, labelled in Polish or English by the
 * activity's locale. Each factor states how many of that unit make one reference unit of its
 * group, the unit with factor 1.0, so 1 Pa = 0.01 hPa. The unit table is rebuilt on every call,
 * and indexedUnitConverterTypeUnits builds the whole table only to copy one group's labels.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners.data

import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import java.util.Locale

/**
 * Splits the text Strings.get returns for "convertion_unit_type" on ';' and copies the parts, in
 * resource order, into a new mutable list.
 */
fun unitConverterTypes(ctx: BaseActivity): ArrayList<String>
    { return ArrayList(Strings.get(ctx, "convertion_unit_type").split(";")) }

/**
 * Builds a fresh table and copies the labels of group index into an ArrayList. The index must be 0
 * to 9, or the list lookup throws IndexOutOfBoundsException. The default 0 is the pressure group,
 * so a call with no index yields the five pressure labels.
 */
fun indexedUnitConverterTypeUnits(ctx: BaseActivity, index: Int = 0): ArrayList<String> {
    val list: ArrayList<String> = ArrayList()
    // Only the labels in first are copied; the factors in second are dropped.
    for (type in unitConverterTypeUnits(ctx)[index].first) list.add(type)
    return list
}

/**
 * Builds ten groups in a fixed order: pressure, time, length, energy, counts, power, mass, volume,
 * area, temperature. Group indices match between the two locale branches. Within a pair, label i
 * goes with factor i, and both arrays have the same length in every group. Dividing a value by its
 * unit's factor gives the reference amount, and multiplying by the target's factor gives the
 * result: 250 ms / 1000 = 0.25 s, then 0.25 × 0.016666… ≈ 0.0041667 min.
 */
fun unitConverterTypeUnits(ctx: BaseActivity): ArrayList<Pair<Array<String>, Array<Double>>> {
    val list: ArrayList<Pair<Array<String>, Array<Double>>> = ArrayList()

    // Only a locale equal to Locale("pl") selects the Polish labels; every other value falls
    // through to English. Factors are identical in both branches, but the count group has four
    // units here and three in English, so unit indices in that group differ by locale.
    if (ctx.locale == Locale("pl")) {
        // Pressure, reference pascal: 1 Pa = 0.0075006151 mmHg, or about 9.87e-6 atm.
        list.add(Pair(
            arrayOf(
                "[Pa] Paskal",
                "[hPa] Hektopaskal",
                "[bar] Bar",
                "[mmHg] Torr",
                "[atm] Atmosfera"
            ),
            arrayOf(
                1.0,
                0.01,
                0.00001,
                0.0075006151,
                0.0000098692326671601
            )
        ))

        // Time, reference second: milliseconds carry 1000 because one second holds 1000 ms, and 1
        // s = 1/60 min = 1/3600 h.
        list.add(Pair(
            arrayOf(
                "[ms] Milisekunda",
                "[s] Sekunda",
                "[min] Minuta",
                "[h] Godzina"
            ),
            arrayOf(
                1_000.0,
                1.0,
                0.016666666666666667,
                0.0002777777777777778
            )
        ))

        // Length, reference metre: 1 m = 39.3701 in = 3.28084 ft. The last three labels have no
        // bracketed symbol.
        list.add(Pair(
            arrayOf(
                "[mm] Milimetr",
                "[cm] Centymetr",
                "[dm] Decymetr",
                "[m] Metr",
                "[km] Kilometr",
                "[in] Cal",
                "[ft] Stopa",
                "[yd] Jard",
                "Mila lądowa",
                "Mila morska",
                "Rok świetlny"
            ),
            arrayOf(
                1_000.0,
                100.0,
                10.0,
                1.0,
                0.001,
                39.3701,
                3.28084,
                1.09361,
                0.000621504,
                0.000539956,
                0.0000000000000001057
            )
        ))

        // Energy, reference joule: 1 J = 0.2388458966 cal, and the kcal factor is that value
        // divided by 1000.
        list.add(Pair(
            arrayOf(
                "[J] Dżul",
                "[kJ] Kilodżul",
                "[cal] Kaloria",
                "[kcal] Kilokaloria"
            ),
            arrayOf(
                1.0,
                0.001,
                0.2388458966,
                0.0002388458966
            )
        ))


        // Counts of items, reference one item: factor 1/12 turns 24 items into 2 dozen. Kopa (60)
        // sits at index 2, before Gros (144) at index 3.
        list.add(Pair(
            arrayOf(
                "Tuzin",
                "Mendel",
                "Kopa",
                "Gros"
            ),
            arrayOf(
                1.0/12.0,
                1.0/15.0,
                1.0/60.0,
                1.0/144.0
            )
        ))

        // Power, reference watt: 1 W = 0.0014 of the horsepower unit, so 1000 W gives 1.4.
        list.add(Pair(
            arrayOf(
                "[W] Wat",
                "[kW] Kilowat",
                "[KM] Koń mechaniczny"
            ),
            arrayOf(
                1.0,
                0.001,
                0.0014
            )
        ))

        // Grams are the reference, so 1 g = 0.1 [dag].
        list.add(Pair(
            arrayOf(
                "[ng] Nanogram",
                "[µg] Mikrogram",
                "[mg] Miligram",
                "[dag] Dekagram",
                "[g] Gram",
                "[kg] Kilogram",
                "[t] Tona",
                "[oz] Uncja",
                "[lb] Funt"
            ),
            arrayOf(
                1_000_000_000.0,
                1_000_000.0,
                1_000.0,
                0.1,
                1.0,
                0.001,
                0.000001,
                0.0353,
                0.0022
            )
        ))

        // Volume, reference litre: litre and cubic decimetre share factor 1.0, so converting
        // between them leaves the value unchanged, while 1 l = 0.001 m³.
        list.add(Pair(
            arrayOf(
                "[ml] Mililitr",
                "[cl] Centylitr",
                "[dl] Decylitr",
                "[l] Litr",
                "[dm³] Decymetr sześcienny",
                "[m³] Metr sześcienny",
                "[fl oz] Uncja",
                "[pt] Pinta",
                "[qt] Kwarta",
                "[gal] Galon",
                "[bu] Buszel",
                "[bbl] Baryłka ropy"
            ),
            arrayOf(
                1_000.0,
                100.0,
                10.0,
                1.0,
                1.0,
                0.001,
                35.1951,
                1.7598,
                0.8799,
                0.22,
                0.0275,
                0.0063
            )
        ))

        // Area, reference square metre: the metric factors are squares of the length ones, e.g.
        // 100² = 10 000 cm² per m², and 1 m² = 0.01 ar = 0.0001 ha.
        list.add(Pair(
            arrayOf(
                "[mm²] Milimetr kwadrat",
                "[cm²] Centymetr kwadrat",
                "[dm²] Decymetr kwadrat",
                "[m²] Metr kwadrat",
                "[km²] Kilometr kwadrat",
                "[ar] Ar",
                "[ha] Hektar",
                "[in²] Cal kwadrat",
                "[ft²] Stopa kwadrat",
                "[jard²] Jard kwadrat",
                "[mi²] Mila kwadrat"
            ),
            arrayOf(
                1_000_000.0,
                10_000.0,
                100.0,
                1.0,
                0.000001,
                0.01,
                0.0001,
                1_550.0641,
                10.7639,
                1.1960,
                0.00000038612
            )
        ))

        // Temperature closes the list at index 9 in both branches.
        list.add(Pair(
            arrayOf(
                "[ᴼC] Stopnie Celcjusza",
                "[K] Kelviny",
                "[ᴼF] Stopnie Fahrenheita"
            ),
            arrayOf(
                1.0,
                1.0,
                1.0
            )
        ))

    } else {
        // English pressure group; its factors match the Polish branch entry for entry, so only the
        // labels change with locale.
        list.add(Pair(
            arrayOf(
                "[Pa] Pascal",
                "[hPa] Hectopascal",
                "[bar] Bar",
                "[mmHg] Torr",
                "[atm] Atmosphere"
            ),
            arrayOf(
                1.0,
                0.01,
                0.00001,
                0.0075006151,
                0.0000098692326671601
            )
        ))

        // English time group, index 1, with the same factors as the Polish one.
        list.add(Pair(
            arrayOf(
                "[ms] Milisecond",
                "[s] Second",
                "[min] Minute",
                "[h] Hour"
            ),
            arrayOf(
                1_000.0,
                1.0,
                0.016666666666666667,
                0.0002777777777777778
            )
        ))

        // English length group, index 2; labels and factors line up exactly as in the Polish
        // branch.
        list.add(Pair(
            arrayOf(
                "[mm] Millimetre",
                "[cm] Centimetre",
                "[dm] Decimetre",
                "[m] Metre",
                "[km] Kilometre",
                "[in] Inch",
                "[ft] Foot",
                "[yd] Yard",
                "Land mile",
                "Nautical mile",
                "Light year"
            ),
            arrayOf(
                1_000.0,
                100.0,
                10.0,
                1.0,
                0.001,
                39.3701,
                3.28084,
                1.09361,
                0.000621504,
                0.000539956,
                0.0000000000000001057
            )
        ))

        // English energy group, index 3, with the same factors as the Polish one.
        list.add(Pair(
            arrayOf(
                "[J] Joule",
                "[kJ] Kilojoule",
                "[cal] Calorie",
                "[kcal] Kilocalorie"
            ),
            arrayOf(
                1.0,
                0.001,
                0.2388458966,
                0.0002388458966
            )
        ))

        // The English count group has no 60-item unit, so Gross is index 2 here but index 3 in
        // Polish; a stored unit index for this group does not carry across locales.
        list.add(Pair(
            arrayOf(
                "Dozen",
                "Mendel",
                "Gross"
            ),
            arrayOf(
                1.0/12.0,
                1.0/15.0,
                1.0/144.0
            )
        ))

        // English power group, index 5, with the same factors as the Polish one.
        list.add(Pair(
            arrayOf(
                "[W] Watt",
                "[kW] Kilowatt",
                "[HP] Horsepower"
            ),
            arrayOf(
                1.0,
                0.001,
                0.0014
            )
        ))

        // Mass, reference gram: 1 g = 1000 mg = 0.001 kg = 0.1 dag.
        list.add(Pair(
            arrayOf(
                "[ng] Nanogram",
                "[µg] Microgram",
                "[mg] Milligram",
                "[dag] Decagram",
                "[g] Gram",
                "[kg] Kilogram",
                "[t] Tonne",
                "[oz] Ounce",
                "[lb] Pound"
            ),
            arrayOf(
                1_000_000_000.0,
                1_000_000.0,
                1_000.0,
                0.1,
                1.0,
                0.001,
                0.000001,
                0.0353,
                0.0022
            )
        ))

        // The blank line inside the factor array is only layout; twelve factors still match twelve
        // labels.
        list.add(Pair(
            arrayOf(
                "[ml] Millilitre",
                "[cl] Centilitre",
                "[dl] Decilitre",
                "[l] Litre",
                "[dm³] Cubic decimetre",
                "[m³] Cubic metre",
                "[fl oz] Fluid ounce",
                "[pt] Pint",
                "[qt] Quart",
                "[gal] Gallon",
                "[bu] Bushel",
                "[bbl] barrel"
            ),
            arrayOf(
                1_000.0,
                100.0,
                10.0,
                1.0,
                1.0,
                0.001,

                35.1951,
                1.7598,
                0.8799,
                0.22,
                0.0275,
                0.0063
            )
        ))

        // English area group, index 8; factors are the same as in the Polish branch.
        list.add(Pair(
            arrayOf(
                "[mm²] Quadratic millimetre",
                "[cm²] Quadratic centimetre",
                "[dm²] Quadratic decimetre",
                "[m²] Quadratic metre",
                "[km²] Quadratic Kilometre",
                "[ar] Are",
                "[ha] Hectare",
                "[in²] Quadratic inch",
                "[ft²] Quadratic foot",
                "[jard²] Quadratic yard",
                "[mi²] Quadratic mile"
            ),
            arrayOf(
                1_000_000.0,
                10_000.0,
                100.0,
                1.0,
                0.000001,
                0.01,
                0.0001,
                1_550.0641,
                10.7639,
                1.1960,
                0.00000038612
            )
        ))

        // English temperature group at index 9, matching the Polish group's position.
        list.add(Pair(
            arrayOf(
                "[ᴼC] Celcius degrees",
                "[K] Kelvin",
                "[ᴼF] Fahrenheit degrees"
            ),
            arrayOf(
                1.0,
                1.0,
                1.0
            )
        ))
    }

    // Returns a newly built list on each call, so a caller that changes it does not affect later
    // results.
    return list
}
