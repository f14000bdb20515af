/*
 * Singleton DAO whose elements come from JSONParser.loadElements for the given language;
 * findBySymbol returns the first element whose symbol is exactly equal, or null.
 */
package renbetia.ilovescience.ilovechemistry.data.dao

import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.data.utils.JSONParser

object ElementDao : BaseDao<Element>() {

    override fun list(lang: String): ArrayList<Element> = JSONParser.loadElements(lang)

    fun findBySymbol(lang: String, symbol: String): Element? = list(lang).firstOrNull { it.symbol == symbol }

}
