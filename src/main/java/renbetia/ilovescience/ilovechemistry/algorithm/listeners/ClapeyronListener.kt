package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import renbetia.ilovescience.ilovechemistry.common.exception.NegativeValuesException
import renbetia.ilovescience.ilovechemistry.common.extension.Quadruple
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext.GridEditText

object ClapeyronListener {

    /**
     * Gas constant in J/(mol·K); the inputs must use matching SI units.
     */
    private const val r = 8.314

    fun handle(texts: Quadruple<GridEditText, GridEditText, GridEditText, GridEditText>) = parseResult(texts)

    // Solves for the single blank field; returns the result and that field's index
    private fun parseResult(texts: Quadruple<GridEditText, GridEditText, GridEditText, GridEditText>): Pair<String, Int> {
        var blankCount = 0
        var blankPosition = 0
        val floats = arrayListOf<Float>()
        listOf(texts.first, texts.second, texts.third, texts.fourth).forEachIndexed { i, text ->
            floats.add(text.getTextFloatOrOne())
            if (text.isVisible && text.text.isBlank()) {
                ++blankCount
                blankPosition = i + 1
            }
        }
        // Exactly one visible blank field is required; a count of zero or more than one is a
        // format error. The fourth value is not sign-checked here.
        if (floats[0] < 0 || floats[1] < 0 || floats[2] < 0) throw NegativeValuesException()
        if (blankCount != 1) throw NumberFormatException()
        // Blank fields read as one, so the blank slot's own float is ignored. The others come from
        // pV = nRT, e.g. with slot 1 blank, p = n·T·R / V.
        val value = when (blankPosition) {
            1 -> (floats[2] * floats[3] * r) / floats[1]
            2 -> (floats[2] * floats[3] * r) / floats[0]
            3 -> (floats[0] * floats[1]) / (r * floats[3])
            4 -> (floats[0] * floats[1]) / (r * floats[2])
            else -> throw NumberFormatException()
        }
        // The index is zero-based, unlike blankPosition.
        return Pair("%.4f".format(value), blankPosition - 1)
    }

}
