/*
 * Converts a number between units: NaN is rejected first, the last entry of unitConverterTypeUnits
 * is handled as temperature with fixed formulas, and every other entry scales by a ratio of its
 * factors, returned as the Double's string form.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import java.util.InputMismatchException

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.unitConverterTypeUnits
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException

object UnitConverterListener {

    fun handle(
        ctx: BaseActivity,
        value: Double,
        pos1: Int,
        pos2: Int,
        type: Int
    ): String {
        return parseResult(ctx, value, pos1, pos2, type)
    }

    private fun parseResult(
        ctx: BaseActivity,
        value: Double, pos1:
        Int, pos2: Int,
        type: Int
    ): String  {
        // Checked first, since NaN <= 0 is false and would otherwise pass the sign check.
        if (java.lang.Double.isNaN(value)) throw InputMismatchException()
        val types = unitConverterTypeUnits(ctx)
        // The temperature path skips the sign check, so negative temperatures pass, while other
        // types also reject zero.
        val srcUnit = if (type != types.size - 1) {
            if (value <= 0F) throw NegativeValuesException()
            types[type].second
        } else return calculateTemperature(value, pos1, pos2).toString()
        // Example: value 2 with factor 1.0 at pos1 and 1000.0 at pos2 gives "2000.0".
        return ((value * srcUnit[pos2]) / srcUnit[pos1]).toString()
    }

    private fun calculateTemperature(
        value: Double,
        pos1: Int, pos2: Int
    ): Double {
        // Example: 100 from position 0 to 2 gives 32 + 180 = 212.0; any pair outside positions 0
        // to 2 gives 0.0.
        when {
            pos1 == pos2 -> return value
            pos1 == 0 -> { // CELSIUS
                    return when (pos2) {
                        1 -> value + 273.15
                        2 -> 32.0 + ( 1.8 * value )
                        else -> 0.0
                    }
            }
            pos1 == 1 -> { // KELVIN
                return when (pos2) {
                    0 -> value - 273.15
                    2 -> (value * 9 / 5) - 459.67
                    else -> 0.0
                }
            }
            pos1 == 2 -> { // FAHRENHEIT
                return when (pos2) {
                    0 -> ((value - 32) * 5) / 9
                    1 -> ((value + 459.67) * 5) / 9
                    else -> 0.0
                }
            }
        }
        return 0.0
    }
}
