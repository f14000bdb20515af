/*
 * Computes one concentration from four numeric strings, choosing the formula by mode "Cm" or "Cp"
 * and returning the float result as a string.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import android.nfc.FormatException

import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException
import renbetia.ilovescience.ilovechemistry.common.extension.Quadruple
import renbetia.ilovescience.ilovechemistry.common.extension.toFloatOrOne

object ConcentrationsListener {

    fun handle(mode: String, data: Quadruple<String, String, String, String>) = parseResult(mode, data)

    private fun parseResult(mode: String, data: Quadruple<String, String, String, String>): String {
        if (data.first.toFloatOrOne < 0 || data.second.toFloatOrOne < 0 || data.third.toFloatOrOne < 0 || data.fourth.toFloatOrOne < 0) throw NegativeValuesException()
        // Cm needs the first, third and fourth strings, and Cp needs the second, third and fourth;
        // any other mode passes this check and fails in the else branch below.
        if ((mode == "Cm" && (data.first.isEmpty() || data.third.isEmpty() || data.fourth.isEmpty())) || (mode == "Cp" && (data.second.isEmpty() || data.third.isEmpty() || data.fourth.isEmpty()))) throw FormatException()
        // Example: Cm with 10, _, 2, 50 gives 10·50/(2·100) = "2.5"; Cp with _, 2.5, 2, 50 gives
        // 2.5·2·100/50 = "10.0".
        return when (mode) {
            "Cm" -> (data.first.toFloat() * data.fourth.toFloat() / (data.third.toFloat() * 100)).toString()
            "Cp" -> (data.second.toFloat() * data.third.toFloat() * 100 / data.fourth.toFloat()).toString()
            else -> throw FormatException()
        }
    }

}
