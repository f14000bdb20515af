/*
 * An unchecked exception whose message names the untranslated value.
 */
package renbetia.ilovescience.ilovechemistry.common.exception

class TranslationNotFoundException(value: String) : RuntimeException("No translation of $value")
