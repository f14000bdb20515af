/*
 * Balances a chemical equation given as a left side and a right side of plus-separated compounds.
 * Both sides are split and joined into one list, which becomes a matrix with one row per compound
 * and one column per element. The matrix is solved with Cramer-style determinants, taking the last
 * compound as the fixed term, and the coefficients are reduced and written back as "left ->
 * right".
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import android.nfc.FormatException

import kotlin.math.absoluteValue

import renbetia.ilovescience.ilovechemistry.algorithm.tools.parser.FormulaParser
import renbetia.ilovescience.ilovechemistry.common.exception.InvalidEquationException
import renbetia.ilovescience.ilovechemistry.common.extension.concat
import renbetia.ilovescience.ilovechemistry.common.tools.determinant

object ReactionBalanceListener {

    /**
     * If either side is empty, FormatException is thrown before any parsing.
     */
    fun handle(formulaLeft: String, formulaRight: String): String {
        if (formulaLeft.isEmpty() || formulaRight.isEmpty())
            throw FormatException()
        return parseResult(formulaLeft, formulaRight)
    }

    private fun parseResult(formulaLeft: String, formulaRight: String): String {
        val coefficients = getCoefficientMatrix(getSplitByPlus(formulaLeft) concat getSplitByPlus(formulaRight))
                .getDeterminants()

        // Coefficients are the Cramer solutions scaled by the whole base determinant, that is the
        // absolute Cramer determinants, and the last compound gets the base determinant itself;
        // all are then divided by their greatest common divisor (all zeros stay zero).
        val constant = coefficients[0]
        // Folding gcd from 0 starts at the first absolute value, and coerceAtLeast(1) keeps the
        // division defined when every determinant is 0. For example, [4, -4, -2] gives divisor 2
        // and results [2, 1, 2].
        val divisor = coefficients.fold(0, ::gcd).coerceAtLeast(1)
        val results = (coefficients
                .drop(1)
                .map { it.absoluteValue / divisor } as ArrayList<Int>)
                .apply { add(constant.absoluteValue / divisor) }

        var result = concatEquation(getSplitByPlus(formulaLeft), results)
        result += " -> "
        // The offset makes right-side compounds read the coefficients that follow the left-side
        // ones.
        result += concatEquation(getSplitByPlus(formulaRight), results, getSplitByPlus(formulaLeft).size)

        // The check runs on the finished coefficients, so any compound solved to 0 rejects the
        // whole equation.
        if (results.contains(0))
            throw InvalidEquationException()

        return result
    }

    private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) a.absoluteValue else gcd(b, a % b)

    private fun getSplitByPlus(formula: String) = ArrayList(formula.replace(" ", "").split("+"))

    private fun concatEquation(equation: List<String>, results: ArrayList<Int>, offset: Int = 0): String {
        var result = ""
        equation.forEachIndexed { index, term ->
            result += if (results[index + offset] != 1) results[index + offset].toString() + " " else ""
            result += term
            result += if (index == equation.size - 1) "" else " + "
        }
        return result
    }

    private fun getCoefficientMatrix(matrix: ArrayList<String>): ArrayList<ArrayList<Int>> {
        val uniqueComponents = FormulaParser.extract(matrix.joinToString(" "))
        val result = ArrayList<ArrayList<Int>>()
        matrix.forEach {
            val parsed = FormulaParser.parse(it)
            val tmp = ArrayList<Int>()
            uniqueComponents.forEach { component ->
                tmp += parsed.find { x -> x.element == component }?.count ?: 0
            }
            result += tmp
        }
        return result
    }

    private fun ArrayList<ArrayList<Int>>.getDeterminants(): ArrayList<Int> {
        val result = ArrayList<Int>()

        // The negated last row serves as the constant column for Cramer's rule
        for (i in last().indices) {
            this.last()[i] *= -1
        }

        val base = ArrayList(subList(0, size - 1))
        result += determinant(base, base.size)

        for (row in 0 until size - 1) {
            // The ArrayList constructor copies only the outer list, so swapping one row for the
            // negated last row leaves the receiver's rows in place for the next iteration.
            with (ArrayList(subList(0, size - 1))) {
                this[row] = this@getDeterminants.last()
                result += determinant(this, size)
            }
        }

        return result
    }
}
