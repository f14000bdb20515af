/*
 * Final quiz screen that reads the QuizData passed by its launcher and shows it through QuizEndUI.
 */
package renbetia.ilovescience.ilovechemistry.quiz.activity

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.quiz.data.QuizData
import renbetia.ilovescience.ilovechemistry.quiz.ui.QuizEndUI

import org.jetbrains.anko.setContentView

class QuizEndActivity: BaseActivity("quiz") {
    lateinit var quizData: QuizData

    override fun initialize() {
        // This needs a quizData extra: a missing extras bundle throws at the !!, and a value of
        // another type fails the cast.
        this.quizData = intent.extras!!.get("quizData") as QuizData
        navUI = QuizEndUI(this, tag)
        navUI.setContentView(this)
    }
}
