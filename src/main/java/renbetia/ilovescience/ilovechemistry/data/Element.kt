/*
 * Describes one chemical element with text fields, a table Position and three optional string
 * lists that stay null when absent.
 */
package renbetia.ilovescience.ilovechemistry.data

/**
 * Numeric facts such as atomic number and mass are strings, and every field has a default, so an
 * Element can be built with no arguments.
 */
class Element(
        id: Int = 0,
        val symbol: String = "",
        val name: String = "",
        val atomicNumber: String = "",
        val atomicMass: String = "",
        val atomicMassDecimal: String = "",
        val valenceElectrons: String = "",
        val state: String = "",
        val character: String = "",
        val oxidationState: String = "",
        val electronegativity: String = "",
        val position: Position = Position(),
        val properties: ArrayList<String>? = null,
        val usages: ArrayList<String>? = null,
        val reactionsCodes: ArrayList<String>? = null)
    :BaseDataObject(id)
