/*
 * Maps a pair of list positions, a cation index and an anion index, to a SolubilityData that holds
 * a text fetched by key and a packed display color. handle is the single public entry and forwards
 * to parseResult. parseResult walks a nested when: the outer branch picks the cation row and the
 * inner branch picks the anion column. Each matched cell builds a fresh SolubilityData, filling
 * either solubility or solubility2 with the text, and filling fieldColor with either UNSET_COLOR
 * or an Android Color.rgb value. Positions that no branch matches fall through to the no-argument
 * SolubilityData, and the object keeps no mutable state, so calls may come in any order.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import android.graphics.Color.rgb

import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.algorithm.tools.fieldColor
import renbetia.ilovescience.ilovechemistry.algorithm.tools.solubility.SolubilityData
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

/**
 * The only stored value is the UNSET_COLOR constant, so one instance serves every caller and
 * repeated calls with the same positions and activity build equal-looking results.
 */
object SolubilityListener {

    /**
     * Passed to fieldColor for cells without a specific tint; as a packed ARGB int, 0 has a zero
     * alpha byte, unlike any Color.rgb result, whose alpha byte is always 0xFF.
     */
    private const val UNSET_COLOR = 0

    /**
     * The caller passes the activity used for text lookup and the two selected positions; no range
     * check happens here, so out-of-table positions reach parseResult unchanged.
     */
    fun handle(
        ctx: BaseActivity,
        cationsPos: Int,
        anionsPos: Int
    ): SolubilityData {
        return parseResult(ctx, cationsPos, anionsPos)
    }

    // Looks up the solubility table cell for the selected cation (row) and anion (column)
    private fun parseResult(
        ctx: BaseActivity,
        cationsPos: Int,
        anionsPos: Int
    ): SolubilityData {
        // Starts as the default-constructed value and is replaced at most once, since each when
        // takes a single branch; this default is what comes back for a cation position outside 0
        // to 16.
        var sData = SolubilityData()
        // Rows 3 to 16 each list every anion position from 0 to 11, so in those rows the default
        // survives only when anionsPos is below 0 or above 11.
        when (cationsPos) {
            // These three rows ignore anionsPos entirely: any anion position, even one outside 0
            // to 11, yields the solubility_0 text with UNSET_COLOR.
            0, 1, 2 ->
                sData = SolubilityData(
                    solubility = Strings.get(ctx, "solubility_0"),
                    fieldColor = fieldColor(UNSET_COLOR)
                )
            3 -> when (anionsPos) {
                // Example: cationsPos 3 with anionsPos 9 matches here and gives solubility_2 with
                // no tint, while anionsPos 5 falls to the next branch and gives solubility_0.
                0, 8, 9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                1, 2, 3, 4, 5, 6, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
            }
            // Row 4 splits its twelve columns into three groups, solubility_1, solubility_0 and
            // solubility_2, all with UNSET_COLOR, so only the text differs between its cells.
            4 -> when (anionsPos) {
                0, 4, 5, 6 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_1"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                1, 2, 3, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                8, 9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
            }
            // Row 5 uses only solubility_0 and solubility_2; anions 5 and 6 land in the
            // solubility_2 group here, while in row 4 they gave solubility_1.
            5 -> when (anionsPos) {
                0, 1, 2, 3, 4, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                5, 6, 8, 9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
            }
            // Row 6 mixes tinted and untinted cells; several branches share the solubility_2 text
            // and differ only in the color passed to fieldColor.
            6 -> when (anionsPos) {
                // This cell fills solubility2 instead of solubility, leaving solubility at
                // whatever SolubilityData defaults to; the same choice recurs at anion 4 in rows 6
                // to 10, 13 and 14, at anion 8 in row 7, and at anions 0 and 8 in row 14.
                0 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(43, 0, 0))
                    )
                1, 5, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                2 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 255, 187))
                    )
                // Color.rgb packs alpha 0xFF in front of the three channels, so rgb(255, 220, 0)
                // becomes 0xFFFFDC00; the same value appears at row 7 anion 0, row 8 anion 3 and
                // row 14 anions 9 and 10.
                3, 8 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 220, 0))
                    )
                4 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(0, 0, 0))
                    )
                6 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_1"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                7 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                // rgb(255, 187, 0) packs to 0xFFFFBB00 and is shared with row 7 anions 3 and 5 and
                // row 10 anion 8.
                9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 187, 0))
                    )
            }
            // Example: cationsPos 7 with anionsPos 8 takes the branch below that fills solubility2
            // and packs rgb(191, 132, 64) as 0xFFBF8440.
            7 -> when (anionsPos) {
                0 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 220, 0))
                    )
                1, 6, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                2 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_1"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                3, 5 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 187, 0))
                    )
                4 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(0, 0, 0))
                    )
                8 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(191, 132, 64))
                    )
                // Here the solubility_2 text comes with no tint, while anions 3 and 5 in this row
                // pair the same text with rgb(255, 187, 0).
                9, 10 ->
                    sData = SolubilityData(
                        solubility= Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
            }
            // Row 8 is untinted except at anions 3 and 4, which reuse colors also found in rows 6
            // and 7.
            8 -> when (anionsPos) {
                0, 5, 6, 8, 9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                1, 2 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_1"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                3 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 220, 0))
                    )
                4 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(0, 0, 0))
                    )
                7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
            }
            // Row 9 gives a tint to every cell except anions 3 and 5, and it is the first row
            // where the solubility_3 text appears.
            9 -> when (anionsPos) {
                0, 8, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(132, 207, 247))
                    )
                1 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(1, 150, 56))
                    )
                2->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(230, 1, 4))
                    )
                // solubility_3 appears only here and at row 14 anions 3 and 5, both times with
                // UNSET_COLOR.
                3, 5 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_3"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                4 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(0, 0, 0))
                    )
                // rgb(0, 166, 255) is used for both solubility_0 and solubility_2 cells in this
                // row, so a color does not by itself identify the text.
                6, 7 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(0, 166, 255))
                    )
                9 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(0, 166, 255))
                    )
                11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(132, 207, 247))
                    )
            }
            // Row 10 tints only anions 4 and 8; all its other cells use UNSET_COLOR and differ
            // only in text.
            10 -> when (anionsPos) {
                0, 9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                1, 2, 6, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                3, 5 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_1"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                // Same color as row 7 anion 8, and like that cell it fills solubility2 rather than
                // solubility.
                4 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(191, 132, 64))
                    )
                8 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 187, 0))
                    )
            }
            // Every cell in row 11 uses UNSET_COLOR, as in rows 3, 4, 5 and 15.
            11 -> when (anionsPos) {
                0, 4, 8, 9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                1, 2, 3, 6, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                5 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_1"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
            }
            // In row 12 every solubility_0 cell shares rgb(249, 216, 233), so changing that one
            // color here affects six columns at once.
            12 -> when (anionsPos) {
                0, 5 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                1, 2, 3, 6, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(249, 216, 233))
                    )
                4, 8 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 233, 122))
                    )
                9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(221, 102, 158))
                    )
            }
            // Row 13 tints all its cells except anions 0 and 8, and uses rgb(151, 192, 0) for its
            // six solubility_0 columns.
            13 -> when (anionsPos) {
                0, 8 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                1, 2, 3, 6, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(151, 192, 0))
                    )
                4 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(0, 0, 0))
                    )
                5 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(174, 207, 102))
                    )
                9 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(132, 207, 247))
                    )
                // rgb(1, 150, 56) also appears at row 9 anion 1 and at row 16 anions 2, 3, 9, 10
                // and 11.
                10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(1, 150, 56))
                    )
            }
            // Row 14 matches row 9 at anions 2 to 5: rgb(230, 1, 4) with solubility_0 at 2,
            // solubility_3 at 3 and 5, and solubility2 with rgb(0, 0, 0) at 4.
            14 -> when (anionsPos) {
                0, 8 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(164, 75, 15))
                    )
                1 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(249, 183, 1))
                    )
                2 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(230, 1, 4))
                    )
                3, 5 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_3"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                4 ->
                    sData = SolubilityData(
                        solubility2 = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(0, 0, 0))
                    )
                6, 7 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(255, 247, 175))
                    )
                9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(255, 220, 0))
                    )
                11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
            }
            // Row 15 has two untinted groups: solubility_0 for seven anion positions and
            // solubility_2 for the other five.
            15 -> when (anionsPos) {
                0, 1, 2, 3, 6, 7, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
                4, 5, 8, 9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(UNSET_COLOR)
                    )
            }
            // Row 16 tints every cell; its anion 4 fills solubility rather than solubility2,
            // unlike anion 4 in rows 6 to 10, 13 and 14.
            16 -> when (anionsPos) {
                0, 8 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(151, 192, 0))
                    )
                1 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(151, 192, 0))
                    )
                2, 3, 11 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(1, 150, 56))
                    )
                4 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(164, 75, 15))
                    )
                5, 6, 7 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_0"),
                        fieldColor = fieldColor(rgb(188, 176, 216))
                    )
                9, 10 ->
                    sData = SolubilityData(
                        solubility = Strings.get(ctx, "solubility_2"),
                        fieldColor = fieldColor(rgb(1, 150, 56))
                    )
            }
        }
        // A new SolubilityData is built on each matched call, so the caller owns the returned
        // object.
        return sData
    }
}
