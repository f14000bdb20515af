/*
 * Holds one answer option's text and whether it is the correct one.
 */
package renbetia.ilovescience.ilovechemistry.data

class Answer(val answer: String, val correct: Boolean) : BaseDataObject()
