/*
 * Singleton DAO whose entries come from JSONParser.loadDictionary for the given language;
 * findByWord returns the first entry whose word is exactly equal, or null.
 */
package renbetia.ilovescience.ilovechemistry.data.dao

import renbetia.ilovescience.ilovechemistry.data.Dictionary
import renbetia.ilovescience.ilovechemistry.data.utils.JSONParser

object DictionaryDao : BaseDao<Dictionary>() {

    override fun list(lang: String): ArrayList<Dictionary> = JSONParser.loadDictionary(lang)

    fun findByWord(lang: String, word: String): Dictionary? = list(lang).firstOrNull { it.word == word }

}
