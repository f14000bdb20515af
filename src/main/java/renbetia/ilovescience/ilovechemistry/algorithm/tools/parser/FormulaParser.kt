/*
 * Parses a formula into element and count parts, treating round, curly and square brackets alike.
 * A regex splits the text into brackets and capitalized element names with their digits, and skips
 * any other characters. Each open bracket gets a stack frame whose text is parsed again,
 * recursively, when the bracket closes. Empty input or unbalanced brackets throw
 * NumberFormatException.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.tools.parser

import java.util.ArrayList
import java.util.Stack

import renbetia.ilovescience.ilovechemistry.algorithm.extension.concat
import renbetia.ilovescience.ilovechemistry.algorithm.extension.multiplyCount

object FormulaParser {

    fun parse(formula: String) = parseFormula(formula)

    fun extract(formula: String) = extractElements(formula)

    private fun parseFormula(formula: String): Stack<FormulaPart> {
        val formulaStack = Stack<FormulaStackElement>()
        var result = Stack<FormulaPart>()
        if (formula.isEmpty()) throw NumberFormatException()

        // For example "2H2O" yields the tokens H2 and O, because the leading 2 matches no group
        // and is skipped.
        val matches = Regex("((\\[)|(])|([A-Z][a-z]*))(\\d*)").findAll(getUnifyBrackets(formula)).toList()
        for (match in matches) {
            val (open, close, part, count) = FormulaMatches(match.groups)

            when {
                open.isNotEmpty() -> formulaStack.push(
                    FormulaStackElement()
                )
                close.isNotEmpty() -> {
                    // A closing bracket without a matching open one is a format error.
                    if (formulaStack.isEmpty()) throw NumberFormatException()
                    val el = formulaStack.pop()
                    // A bracket that holds only other brackets has no text of its own to parse.
                    if (el.formula.isNotEmpty()) for (p in parseFormula(el.formula))
                        el.parts.push(p)
                    el.parts.multiplyCount(count)
                    when {
                        // Parts from outermost brackets go straight into the result, while parts
                        // from nested brackets merge into the enclosing frame.
                        formulaStack.isEmpty() -> result = result.concat(el.parts)
                        else -> formulaStack[formulaStack.size - 1].parts =
                            formulaStack[formulaStack.size - 1].parts.concat(el.parts)
                    }
                }
                formulaStack.size > 0 -> {
                    val el1 = formulaStack[formulaStack.size - 1]
                    // The count is always written out, so O then H give "O1H1" and the recursive
                    // parse sees explicit numbers.
                    el1.formula = "${el1.formula}$part$count"
                }
                else -> result.push(FormulaPart(part, count))
            }
        }
        // A bracket that is never closed is a format error too.
        if (formulaStack.isNotEmpty()) throw NumberFormatException()
        return result
    }

    private fun extractElements(formula: String): ArrayList<String> {
        val result = arrayListOf<String>()
        parseFormula(formula).forEach {
            // Keeps each element once, in the order it first appears.
            if (!result.contains(it.element)) result.add(it.element)
        }
        return result
    }

    private fun getUnifyBrackets(formula: String) =
        formula.replace("(", "[").replace(")", "]").replace("{", "[").replace("}", "]")
}
