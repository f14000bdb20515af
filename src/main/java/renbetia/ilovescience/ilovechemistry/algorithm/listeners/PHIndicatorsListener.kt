/*
 * Maps a list position to a fixed set of pH indicator readings: a pH label plus a color, wrapped
 * by fieldColor, for each of bromothymol blue, bromocresol green and Congo red. Positions 0 to 8
 * each build a PHIndicatorsData from Color.rgb values, which are fully opaque. Any other position
 * returns a PHIndicatorsData built with its defaults.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import android.graphics.Color

import renbetia.ilovescience.ilovechemistry.algorithm.tools.fieldColor
import renbetia.ilovescience.ilovechemistry.algorithm.tools.solubility.PHIndicatorsData

object PHIndicatorsListener {
    fun handle(position: Int) = parseResult(position)

    private fun parseResult(position: Int) = when (position) {
        // Position 5 repeats these exact three colors under the label "pH: 7".
        0 -> PHIndicatorsData(
            pH = "pH: 1",
            bromothymolBlue = fieldColor(Color.rgb(255, 255, 2)),
            bromocresolGreen = fieldColor(Color.rgb(52, 205, 52)),
            congoRed = fieldColor(Color.rgb(2, 101, 255))

        )
        1 -> PHIndicatorsData(
            pH = "pH: 3",
            bromothymolBlue = fieldColor(Color.rgb(254, 153, 0)),
            bromocresolGreen = fieldColor(Color.rgb(254, 81, 5)),
            congoRed = fieldColor(Color.rgb(254, 0, 2))

        )
        // Positions 2 and 3 carry identical colors and differ only in their label.
        2 -> PHIndicatorsData(
            pH = "pH: 4",
            bromothymolBlue = fieldColor(Color.rgb(254, 0, 2)),
            bromocresolGreen = fieldColor(Color.rgb(254, 153, 0)),
            congoRed = fieldColor(Color.rgb(255, 255, 2))
        )
        3 -> PHIndicatorsData(
            pH = "pH: 5",
            bromothymolBlue = fieldColor(Color.rgb(254, 0, 2)),
            bromocresolGreen = fieldColor(Color.rgb(254, 153, 0)),
            congoRed = fieldColor(Color.rgb(255, 255, 2))
        )
        // For the two indicators given no color at this row, fieldColor(0) passes a zero color
        // int, which on Android has zero alpha.
        4 -> PHIndicatorsData(
            pH = "pH: 6",
            bromothymolBlue = fieldColor(0),
            bromocresolGreen = fieldColor(0),
            congoRed = fieldColor(Color.rgb(255, 255, 2))

        )
        5 -> PHIndicatorsData(
            pH = "pH: 7",
            bromothymolBlue = fieldColor(Color.rgb(255, 255, 2)),
            bromocresolGreen = fieldColor(Color.rgb(52, 205, 52)),
            congoRed = fieldColor(Color.rgb(2, 101, 255))

        )
        6 -> PHIndicatorsData(
            pH = "pH: 9",
            bromothymolBlue = fieldColor(0),
            bromocresolGreen = fieldColor(0),
            congoRed = fieldColor(Color.rgb(255, 50, 205))

        )
        // Positions 7 and 8 share the label "pH: 10" but hold different colors, so a caller cannot
        // tell them apart by the label alone.
        7 -> PHIndicatorsData(
            pH = "pH: 10",
            bromothymolBlue = fieldColor(0),
            bromocresolGreen = fieldColor(0),
            congoRed = fieldColor(Color.rgb(2, 101, 255))

        )
        8 -> PHIndicatorsData(
            pH = "pH: 10",
            bromothymolBlue = fieldColor(Color.rgb(255, 255, 2)),
            bromocresolGreen = fieldColor(Color.rgb(254, 153, 0)),
            congoRed = fieldColor(Color.rgb(254, 0, 2))

        )
        else -> PHIndicatorsData()
    }
}
