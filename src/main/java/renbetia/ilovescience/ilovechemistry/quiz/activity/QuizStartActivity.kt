/*
 * Entry screen of the quiz that builds a fresh QuizData on first start and shows QuizStartUI. It
 * also reacts to results from the screens it launches. A result with code 90 on request 9 carries
 * finished QuizData, which it forwards to QuizEndActivity under request 10, and any other result
 * only rebuilds the UI. quizData is kept across recreation through the saved bundle.
 */
package renbetia.ilovescience.ilovechemistry.quiz.activity

import android.content.Intent
import android.os.Bundle

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.quiz.data.QuizData
import renbetia.ilovescience.ilovechemistry.quiz.tools.Strings
import renbetia.ilovescience.ilovechemistry.quiz.ui.QuizStartUI

import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivityForResult

class QuizStartActivity: BaseActivity("quiz") {
    var quizData: QuizData? = null

    override fun initialize() {
        if (quizData == null) {
            initializeQuizData()
        }
        navUI = QuizStartUI(this, tag)
        navUI.setContentView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both codes must match. Any other pair, such as a return from request 10, falls to else
        // and rebuilds the UI with the quizData already held.
        when (Pair(requestCode, resultCode)) {
            // Both data and its extras are force-unwrapped, so this branch expects the result
            // intent to carry quizData.
            Pair(9, 90) -> startActivityForResult<QuizEndActivity>(10
                , "quizData" to data!!.extras!!.get("quizData") as QuizData)
            else -> {
                initialize()
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /// Change orientation, etc. --------------------------------------------------------------- ///
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("quizData", this.quizData)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restoring needs a non-null quizData in the bundle, and once it is set the initialize
        // call below skips building new data.
        this.quizData = savedInstanceState.get("quizData")!! as QuizData
        initialize()
    }

    private fun initializeQuizData() {
        // Builds the data from 20, 0, two empty lists and one index for each ';'-separated entry
        // of the quiz_categories string. For example, "a;b;c" yields [0, 1, 2].
        this.quizData = QuizData(
            20,
            0,
            ArrayList(),
            ArrayList(),
            Strings.get(this, "quiz_categories")
                .split(";")
                .indices
                .toCollection(ArrayList())
        )
    }
}
