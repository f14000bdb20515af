/*
 * Serializable snapshot of one quiz run, all fields mutable: question total and running counter,
 * the questions, the user's answers and chosen category numbers.
 */
package renbetia.ilovescience.ilovechemistry.quiz.data

import java.io.Serializable

import renbetia.ilovescience.ilovechemistry.data.Answer
import renbetia.ilovescience.ilovechemistry.data.Question

data class QuizData(
        var questionsCount: Int,
        var questionsCounter: Int,
        var questionsList: ArrayList<Question>,
        var userAnswers: ArrayList<Answer>,
        var chosenCategories: ArrayList<Int>
): Serializable{}
