/*
 * An unchecked exception with no message or cause.
 */
package renbetia.ilovescience.ilovechemistry.common.exception

class InvalidEquationException : RuntimeException()
