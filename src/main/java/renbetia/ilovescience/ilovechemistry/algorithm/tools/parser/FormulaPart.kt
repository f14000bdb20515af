/*
 * Holds one element name and its count, which can be changed.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.tools.parser

data class FormulaPart(val element: String, var count: Int)
