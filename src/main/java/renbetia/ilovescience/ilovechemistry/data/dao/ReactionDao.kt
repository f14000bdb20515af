/*
 * Singleton DAO whose reactions come from JSONParser.loadReactions for the given language. Each
 * finder returns the first reaction whose field equals the argument exactly, or null.
 */
package renbetia.ilovescience.ilovechemistry.data.dao

import renbetia.ilovescience.ilovechemistry.data.Reaction
import renbetia.ilovescience.ilovechemistry.data.utils.JSONParser

/**
 * @see Reaction
 */
object ReactionDao : BaseDao<Reaction>() {

    override fun list(lang: String): ArrayList<Reaction> = JSONParser.loadReactions(lang)

    fun findByCode(lang: String, code: String): Reaction? = list(lang).firstOrNull { it.code == code }

    /**
     * The formula must match character for character, spacing included.
     */
    fun findByFormula(lang: String, formula: String): Reaction? = list(lang).firstOrNull { it.formula == formula }

}
