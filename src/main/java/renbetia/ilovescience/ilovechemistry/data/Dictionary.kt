/*
 * Pairs a word with its description; DictionaryDao finds entries by word.
 */
package renbetia.ilovescience.ilovechemistry.data

class Dictionary (
        id: Int = 0,
        val word: String = "",
        val description: String = ""
) : BaseDataObject(id)
