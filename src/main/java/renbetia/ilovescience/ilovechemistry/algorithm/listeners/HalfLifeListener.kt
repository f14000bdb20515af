/*
 * Solves a half-life relation for whichever of four fields is left blank. The calculators treat
 * the fields as half-life, elapsed time, start mass and end mass. handle forwards the fields and
 * their selected unit indices to parseResult, which reads and sign-checks each field and scales it
 * by its unit factor from halfLifeTimeScope or halfLifeMassScope. It then dispatches to one of
 * four calculators, each of which divides its answer by the blank field's unit factor to report in
 * that unit. Bad input raises NegativeValuesException, NumberFormatException or
 * DataFormatException.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import java.util.ArrayList
import java.util.zip.DataFormatException

import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.halfLifeMassScope
import renbetia.ilovescience.ilovechemistry.algorithm.listeners.data.halfLifeTimeScope
import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException
import renbetia.ilovescience.ilovechemistry.common.extension.Quadruple
import renbetia.ilovescience.ilovechemistry.common.extension.ith
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText

object HalfLifeListener {

    fun handle(texts: Quadruple<GridEditText, GridEditText, GridEditText, GridEditText>, selectedPositions: Quadruple<Int, Int, Int, Int>) = parseResult(texts, selectedPositions)

    // Solves for the single blank field; returns the result and that field's index
    private fun parseResult(texts: Quadruple<GridEditText, GridEditText, GridEditText, GridEditText>, selectedPositions: Quadruple<Int, Int, Int, Int>): Pair<String, Int> {
        var blankCount = 0
        var blankPosition = 0
        val floats = arrayListOf<Float>()
        listOf(texts.first, texts.second, texts.third, texts.fourth).forEachIndexed { i, text ->
            if (text.getTextFloatOrOne() < 0) throw NegativeValuesException()
            floats.add(text.getTextFloatOrOne())
            if (text.isVisible && text.text.isBlank()) {
                ++blankCount
                blankPosition = i + 1
            }
        }
        // The first two values are times, the last two are masses; scale each by its selected unit
        (0..3).forEach { position ->
            floats[position] *= if (position < 2) halfLifeTimeScope.second[selectedPositions.ith(position)] else halfLifeMassScope.second[selectedPositions.ith(position)]

        }
        // The blank count is checked only after all four fields are read and scaled, so zero or
        // several blank visible fields fail here.
        if (blankCount != 1) throw NumberFormatException()
        // The result is paired with the zero-based index of the solved field; a blank fourth field
        // gives index 3.
        return Pair(
            when (blankPosition) {
                1 -> calculate1(floats, selectedPositions.first)
                2 -> calculate2(floats, selectedPositions.second)
                3 -> calculate3(floats, selectedPositions.third)
                4 -> calculate4(floats, selectedPositions.fourth)
                else -> throw NumberFormatException()
            },
            blankPosition - 1
        )
    }

    // Checks that the end mass can be reached from the start mass by repeated halving
    private fun verifyMasses(start: Float, end: Float): Boolean {
        var buffer = "%.6f".format(start).toFloat()
        val buffer2 = "%.6f".format(end).toFloat()
        // Example: start 8 and end 1 halve 8→4→2→1 and match; start 8 and end 3 stop at 2, which
        // does not match 3.
        while (buffer > buffer2) buffer /= 2
        return "%.6f".format(buffer) == "%.6f".format(buffer2)
    }

    private fun calculate1(values: ArrayList<Float>, selectedPosition: Int): String {
        var buffer = values[2]
        val buffer2 = values[3]
        if (!verifyMasses(buffer, buffer2)) throw DataFormatException()
        var count = 0
        // Counts the halvings from start mass to end mass; 8 to 1 takes 3.
        while (buffer != buffer2) {
            buffer /= 2
            count++
        }
        // Half-life equals elapsed time over halvings, e.g. 30 / 3 = 10, expressed in the first
        // field's unit.
        return (values[1] / count / halfLifeTimeScope.second[selectedPosition]).toString()
    }

    private fun calculate2(values: ArrayList<Float>, selectedPosition: Int): String {
        var buffer = values[2]
        val buffer2 = values[3]
        if (!verifyMasses(buffer, buffer2)) throw DataFormatException()
        var count = 0
        while (buffer != buffer2) {
            buffer /= 2
            count++
        }
        // Elapsed time equals half-life times halvings, e.g. 10 × 3 = 30, expressed in the second
        // field's unit.
        return (values[0] * count / halfLifeTimeScope.second[selectedPosition]).toString()
    }

    private fun calculate3(values: ArrayList<Float>, selectedPosition: Int): String {
        // Doubles the end mass once per whole half-life; the ratio is truncated, so 25 / 10 gives
        // 2 doublings and an end mass of 1 becomes 4.
        var buffer = values[3]
        (1..(values[1] / values[0]).toInt()).forEach { _ ->
            buffer *= 2
        }
        return (buffer / halfLifeMassScope.second[selectedPosition]).toString()
    }

    private fun calculate4(values: ArrayList<Float>, selectedPosition: Int): String {
        // Halves the start mass once per whole half-life, so 8 with 30 / 10 = 3 steps gives 1.
        var buffer = values[2]
        (1..(values[1] / values[0]).toInt()).forEach { _ ->
            buffer /= 2
        }
        return (buffer / halfLifeMassScope.second[selectedPosition]).toString()
    }

}
