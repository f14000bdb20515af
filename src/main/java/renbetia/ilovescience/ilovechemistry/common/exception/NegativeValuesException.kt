/*
 * An unchecked exception; its type alone names the error.
 */
package renbetia.ilovescience.ilovechemistry.common.exception

class NegativeValuesException : RuntimeException()
