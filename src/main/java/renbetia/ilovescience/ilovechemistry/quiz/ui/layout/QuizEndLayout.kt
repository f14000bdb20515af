/*
 * Lays out the quiz end screen as a single column: a header with the correct-answer tally, a
 * horizontal line, and a list of answer reviews fed by ReviewQuizAdapter. Margins, bar height,
 * display size and quiz data all come from the enclosing QuizEndActivity, found by scanning the
 * context. Everything is built once in init.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.line.HorizontalLine
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.BaseTextView
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizEndActivity
import renbetia.ilovescience.ilovechemistry.quiz.tools.Strings
import renbetia.ilovescience.ilovechemistry.quiz.ui.component.listview.adapter.ReviewQuizAdapter

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class QuizEndLayout(val ctx: Context): GridLayout(ctx) {
    /**
     * The cast throws unless the context resolves to a QuizEndActivity.
     */
    private val aqeCtx = ctx.scanForActivity() as QuizEndActivity

    init {
        columnCount = 1
        // The grid fills the width, with navUI.margin on left and right and 50 px of bottom
        // padding.
        layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent).apply {
            setMargins(aqeCtx.navUI.margin, 0, aqeCtx.navUI.margin, 0)
        }
        setPadding(0, 0, 0, 50)
        ankoView({ BaseTextView(it) }, 0) {
            // Integer division: with a barHeight of 120 the header is 120 tall in portrait and 60
            // otherwise.
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, aqeCtx.navUI.barHeight / getHeightMultiplier())
            // Both labels come from Strings.get; in portrait a line break puts the tally, such as
            // 7 of 10, under the first label.
            text = "${Strings.get(ctx, "quiz_done")} " +
                    "${if (aqeCtx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "\n" else ""}" +
                    "${Strings.get(ctx, "quiz_correct")} ${getCorrectAnswers()} of ${getAnswers()}"
            // TEXT_ALIGNMENT_CENTER exists only from API 17, so older devices keep the default
            // alignment.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        ankoView({ HorizontalLine(it) }, 0) {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, 10)
        }
        listView {
            // The list takes the display height less two bar heights, for example 1920 - 2 * 120 =
            // 1680.
            layoutParams = GridLayout.LayoutParams().withSize(matchParent,
                    aqeCtx.displaySize.y - aqeCtx.navUI.barHeight * 2)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = ReviewQuizAdapter(aqeCtx)
        }
    }

    /**
     * Get a number of the user's valid answers in the quiz
     * @return a number of correct answers
     */
    private fun getCorrectAnswers(): Int {
        // With 10 answers of which 7 are flagged correct, this gives 7.
        return aqeCtx.quizData.userAnswers.filter { it.correct }.size
    }

    /**
     * Get a number of all the user's answers in the quiz, both correct and incorrect
     * @return a number of user's quiz answers
     */
    private fun getAnswers(): Int {
        return aqeCtx.quizData.userAnswers.size
    }

    // The header takes half the bar height outside portrait orientation
    private fun getHeightMultiplier(): Int {
        return when(aqeCtx.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 1
            else                               -> 2
        }
    }
}
