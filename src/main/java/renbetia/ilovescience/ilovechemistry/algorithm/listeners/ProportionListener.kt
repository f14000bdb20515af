/*
 * Solves the proportion first/second = third/fourth, that is first·fourth = second·third, for the
 * one field left blank. It returns the result as a Float string paired with the zero-based index
 * of that field.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import java.util.InputMismatchException

import renbetia.ilovescience.ilovechemistry.common.extension.Quadruple

object ProportionListener {
    fun handle(values: Quadruple<String, String, String, String>) = parseResult(values)

    private fun parseResult(values: Quadruple<String, String, String, String>): Pair<String, Int> {
        var emptyQuantity = 0
        var emptyPosition = 0

        // The scan counts the blank fields and keeps the 1-based position of the last blank one.
        listOf(values.first, values.second, values.third, values.fourth)
            .onEachIndexed { index, s ->
                if (s.isEmpty()) {
                    emptyQuantity++
                    emptyPosition = index + 1
                }
            }

        // Exactly one field must be blank; none or several blanks throw InputMismatchException.
        if (emptyQuantity != 1)
            throw InputMismatchException()

        // For example, ("2", "", "6", "9") leaves position 2, giving 2·9/6 = 3.0 and the pair
        // ("3.0", 1). Text that is not a number makes toFloat throw.
        val result = when (emptyPosition) {
            1 -> values.second.toFloat() * values.third.toFloat() / values.fourth.toFloat()
            2 -> values.first.toFloat()  * values.fourth.toFloat() / values.third.toFloat()
            3 -> values.first.toFloat()  * values.fourth.toFloat() / values.second.toFloat()
            4 -> values.second.toFloat() * values.third.toFloat() / values.first.toFloat()
            else -> throw InputMismatchException()
        }.toString()

        return result to emptyPosition - 1
    }
}
