/*
 * Computes a molecular weight by parsing the formula into parts, looking up each part's element by
 * symbol and adding atomic mass times count as a Float, which is returned as a string.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.listeners

import java.util.Stack

import renbetia.ilovescience.ilovechemistry.algorithm.tools.parser.FormulaParser
import renbetia.ilovescience.ilovechemistry.algorithm.tools.parser.FormulaPart
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.data.dao.ElementDao

object MolecularWeightListener {
    fun handle(ctx: BaseActivity, formula: String)
        = parseResult(ctx, FormulaParser.parse(formula))

    private fun parseResult(ctx: BaseActivity, formulaParts: Stack<FormulaPart>): String {
        var result = 0f
        formulaParts.forEach {
            // The lookup uses the activity's locale string, and an unknown symbol throws
            // TypeNotPresentException, which discards the partial sum.
            val element = ElementDao.findBySymbol(ctx.getLocaleString(), it.element) ?:
            throw TypeNotPresentException("No such element", null)
            result += element.atomicMass.toFloat() * it.count
        }
        return result.toString()
    }
}
