/*
 * A quiz question with a category and an answer list that QuizDao shuffles in place.
 */
package renbetia.ilovescience.ilovechemistry.data

class Question(
        id: Int,
        val question: String,
        var answers: ArrayList<Answer>,
        val category: String
) : BaseDataObject(id)
