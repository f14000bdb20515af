/*
 * Checks three non-negative values and returns, as strings, the absolute differences of the second
 * and the first from the third. The third must lie between the other two, and three equal values
 * are rejected.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import kotlin.math.absoluteValue

import renbetia.ilovescience.ilovechemistry.algorithm.exception.AndrewCrossException
import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException

object AndrewCrossListener {

    fun handle(data: Triple<Float, Float, Float>) = parseResult(data)

    private fun parseResult(data: Triple<Float, Float, Float>): Pair<String, String> {
        // Example: for (10, 4, 6), 6 lies between 4 and 10, so the result is ("2.0", "4.0").
        return if (data.first < 0 || data.third < 0 || data.second < 0) throw NegativeValuesException()
        else if ((data.third > data.second && data.third > data.first) || (data.third < data.second && data.third < data.first)) throw AndrewCrossException("andrew_error_1")
        else if (data.first == data.third && data.first == data.second) throw AndrewCrossException("andrew_error_2")
        else Pair((data.second - data.third).absoluteValue.toString(), (data.first - data.third).absoluteValue.toString())
    }

}
