/*
 * Describes a reaction by code, name, formula, description and animation; ReactionDao looks it up
 * by code or formula.
 */
package renbetia.ilovescience.ilovechemistry.data

class Reaction(
        id: Int = 0,
        val code: String = "",
        val name: String = "",
        val formula: String = "",
        val description: String = "",
        val animation: String = "")
    : BaseDataObject(id)
