/*
 * Generic lookup base: each subclass supplies the full list for a language, and the finders scan
 * it in order.
 */
package renbetia.ilovescience.ilovechemistry.data.dao

import renbetia.ilovescience.ilovechemistry.data.BaseDataObject

abstract class BaseDao<C: BaseDataObject> {

    /**
     * Returns the first item whose id equals index, or null.
     */
    fun findById(lang: String, index: Int): C? = list(lang).firstOrNull { it.id == index }

    fun findAll(lang: String) = list(lang)

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    fun findFirst(lang: String) = findAll(lang).first()

    protected abstract fun list(lang: String): ArrayList<C>

}
