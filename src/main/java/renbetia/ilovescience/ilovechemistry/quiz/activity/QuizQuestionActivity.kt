/*
 * Question screen of the quiz that holds the QuizData and a timeLeft value, builds QuizQuestionUI
 * and hands the data back to its caller when the quiz ends. Both fields are carried across
 * recreation through the saved-instance bundle. Because initialize fills only the fields that are
 * still null, restored values are not overwritten by the intent or by a fresh timer.
 */
package renbetia.ilovescience.ilovechemistry.quiz.activity

import android.content.Intent
import android.os.Bundle

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.quiz.data.QuizData
import renbetia.ilovescience.ilovechemistry.quiz.ui.QuizQuestionUI

import org.jetbrains.anko.setContentView

class QuizQuestionActivity: BaseActivity("quiz") {
    var quizData: QuizData? = null
    var timeLeft: Long? = null

    override fun initialize() {
        if (quizData == null) {
            this.quizData = intent.extras!!.get("quizData") as QuizData
        }
        if (timeLeft == null) {
            initializeTimer()
        }
        navUI = QuizQuestionUI(this, tag)
        navUI.setContentView(this)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Change orientation, etc. --------------------------------------------------------------- ///
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("quizData", this.quizData)
        // The !! requires initialize or a restore to have set timeLeft before the state is saved.
        outState.putLong("timeLeft", this.timeLeft!!)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.quizData = savedInstanceState.get("quizData")!! as QuizData
        this.timeLeft = savedInstanceState.get("timeLeft") as Long
        // Calling initialize again rebuilds the UI, and since both fields are now non-null it
        // skips reading the intent and resetting the timer.
        initialize()
    }

    fun initializeTimer() {
        // Int 1000 times Long 30 gives the Long value 30000.
        this.timeLeft = 1000 * 30.toLong()
    }

    fun endQuiz() {
        val intent = Intent()
        intent.putExtra("quizData", this.quizData)
        // QuizStartActivity matches result code 90 together with request code 9 to open the end
        // screen.
        setResult(90, intent)
        finish()
    }
}
