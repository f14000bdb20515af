/*
 * Helpers returning the receiver: scale each part's count in place, or push another stack's parts
 * on top.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.extension

import java.util.Stack

import renbetia.ilovescience.ilovechemistry.algorithm.tools.parser.FormulaPart

fun Stack<FormulaPart>.multiplyCount(count: Int) = apply { forEach { it.count *= count } }
fun Stack<FormulaPart>.concat(parts: Stack<FormulaPart>) = apply { parts.forEach { push(it) } }
