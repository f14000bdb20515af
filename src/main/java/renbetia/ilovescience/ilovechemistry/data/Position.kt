/*
 * Holds a row and column, both zero by default; its id always stays zero.
 */
package renbetia.ilovescience.ilovechemistry.data

class Position(
        val row: Int = 0,
        val column: Int = 0
) : BaseDataObject()
