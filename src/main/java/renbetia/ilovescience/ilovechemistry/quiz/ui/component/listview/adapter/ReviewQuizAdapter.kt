/*
 * Builds one review row per user answer on the quiz end screen: the question text, the user's
 * answer tinted green or red, and the question's correct answer in green, separated by BaseGrid
 * spacers and LabelsGrid labels. Questions and user answers are read once at construction from the
 * QuizEndActivity's quiz data. Both lists are indexed by the same position, so questionsList must
 * hold at least as many entries as userAnswers. Text size in every row follows the activity's
 * device type.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui.component.listview.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridLayout
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.LabelsGrid
import renbetia.ilovescience.ilovechemistry.data.Answer
import renbetia.ilovescience.ilovechemistry.data.Question
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizEndActivity
import renbetia.ilovescience.ilovechemistry.quiz.tools.Strings

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class ReviewQuizAdapter(ctx: Context): BaseAdapter() {
    private val questions: ArrayList<Question>
    private val answers: ArrayList<Answer>
    /**
     * The cast throws unless the context resolves to a QuizEndActivity, whose quiz data and device
     * type the adapter reads.
     */
    private val aqeCtx = ctx.scanForActivity() as QuizEndActivity

    init {
        questions = aqeCtx.quizData.questionsList
        answers = aqeCtx.quizData.userAnswers
    }

    /**
     * Builds a new single-column grid on each call without using v; the row at i needs
     * questionsList[i] to exist and that question to have at least one answer marked correct, and
     * parent!! throws when parent is null.
     */
    override fun getView(i: Int, v: View?, parent: ViewGroup?): GridLayout {
        return parent!!.context.gridLayout {
            columnCount = 1
            textView {
                layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
                text = questions[i].question
                textSize = getItemTextSize()
                textColor = Color.BLACK
                setPadding(20, 0, 20, 0)
            }
            ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
            val userAnswerLabel = Strings.get(parent.context, "quiz_user_answer")
            ankoView({ LabelsGrid(it, userAnswerLabel) }, 0) {}
            textView {
                layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
                // Green marks a correct user answer, red any other.
                backgroundColor = if (answers[i].correct) Color.GREEN else Color.RED
                text = answers[i].answer
                textSize = getItemTextSize()
                setPadding(20, 0, 20, 0)
            }
            ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
            val correctAnswerLabel = Strings.get(parent.context, "quiz_correct_answer")
            ankoView({ LabelsGrid(it, correctAnswerLabel) }, 0) {}
            textView {
                layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
                backgroundColor = Color.GREEN
                // first throws NoSuchElementException when no answer of the question is marked
                // correct.
                val correctAnswer = questions[i].answers.first { it.correct }
                text = correctAnswer.answer
                textSize = getItemTextSize()
                setPadding(20, 0, 20, 0)
            }
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }
    }

    override fun getItem(position: Int): Answer {
        return answers[position]
    }

    override fun getCount(): Int {
        return answers.size
    }

    override fun getItemId(position: Int): Long {
        // indexOf returns the index of the first equal answer, so for distinct answers the id
        // equals the position.
        return answers.indexOf(getItem(position)).toLong()
    }

    private fun getItemTextSize(): Float {
        // The when has no else branch, so it must cover every DeviceType; for example TABLET9 and
        // TABLET10 both get 36f.
        return when (aqeCtx.deviceType) {
            DeviceType.MOBILE   -> 24f
            DeviceType.TABLET7  -> 30f
            DeviceType.TABLET9,
            DeviceType.TABLET10 -> 36f
        }
    }
}
