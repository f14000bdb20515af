/*
 * Frame for one open bracket, holding its raw inner text and its merged parts.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.tools.parser

import java.util.Stack

data class FormulaStackElement(var formula: String, var parts: Stack<FormulaPart>) {
    constructor() : this("", Stack())
}
