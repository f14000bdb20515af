/*
 * Turns one regex match of a formula token into named fields for destructuring: a bracket or an
 * element with its count, where digits too large for Int make toInt throw NumberFormatException.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.tools.parser

import kotlin.text.MatchGroupCollection

data class FormulaMatches(
    val open: String,
    val close: String,
    val part: String,
    val count: Int,
) {
    // Groups: 2 = opening bracket, 3 = closing bracket, 4 = element, 5 = count (empty means 1)
    constructor(collection: MatchGroupCollection) : this(
        open = collection[2]?.value ?: "",
        close = collection[3]?.value ?: "",
        part = collection[4]?.value ?: "",
        count = if (collection[5]?.value?.isEmpty() == true) 1 else collection[5]?.value!!.toInt()
    )
}
