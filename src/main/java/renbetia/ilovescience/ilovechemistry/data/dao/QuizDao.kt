/*
 * Builds a random quiz from the language's questions. It shuffles them, then keeps up to amount
 * questions whose category is allowed. A category is allowed when it appears in tags and its index
 * in tags is listed in categories.
 */
package renbetia.ilovescience.ilovechemistry.data.dao

import renbetia.ilovescience.ilovechemistry.data.Question
import renbetia.ilovescience.ilovechemistry.data.utils.JSONParser
import java.util.Random

object QuizDao : BaseDao<Question>() {

    override fun list(lang: String): ArrayList<Question> = JSONParser.loadQuiz(lang)

    /**
     * With tags [a, b, c] and categories [0, 2], only categories a and c qualify. If amount is 3,
     * the first three such questions in shuffled order are returned, or fewer if not enough exist.
     */
    fun findAmountByCategories(lang: String, amount: Int, tags: List<String>, categories: ArrayList<Int>): ArrayList<Question> {
        val questions = list(lang)
        questions.shuffle(Random())

        val newQuestions = ArrayList<Question>()
        // lazy, so the size limit is checked against the questions already added
        questions
                .asSequence()
                .filter { containsCategory(tags, categories, it.category) && newQuestions.size < amount }
                .forEach {
                    // This mutates the answer list of the loaded Question object itself.
                    it.answers.shuffle()
                    newQuestions.add(it)
                }

        return newQuestions
    }

    /**
     * indexOf gives the first position, so a tag listed twice only counts at its first index.
     */
    private fun containsCategory(array: List<String>, categories: ArrayList<Int>, category: String)
            = array.contains(category) and categories.contains(array.indexOf(category))

}
