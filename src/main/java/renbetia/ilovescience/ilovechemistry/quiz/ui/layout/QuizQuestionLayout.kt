/*
 * Builds a quiz question screen in code as a single-column grid: a header row with a question
 * counter and a countdown, the question text, and four answer buttons whose arrangement depends on
 * screen orientation. Picking an answer, or letting the countdown run out, sends control to
 * handleClick. That method records the choice in the host activity's quiz data and moves the
 * counter on. It then either refills the same views with the next question and restarts the timer,
 * or ends the quiz. All progress is kept in the activity's quizData and timeLeft, not in this
 * view.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui.layout

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.baseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.baseTextView
import renbetia.ilovescience.ilovechemistry.data.Answer
import renbetia.ilovescience.ilovechemistry.data.Question
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizQuestionActivity
import renbetia.ilovescience.ilovechemistry.quiz.tools.Strings
import renbetia.ilovescience.ilovechemistry.quiz.ui.component.button.questionButton
import renbetia.ilovescience.ilovechemistry.quiz.ui.component.chronometer.CountDownChronometer
import renbetia.ilovescience.ilovechemistry.quiz.ui.component.chronometer.countDownChronometer

import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.relativeLayout

class QuizQuestionLayout(val ctx: Context) : GridLayout(ctx) {
    private var entry: Question
    /**
     * Buttons are added in answer order, so index i here shows entry.answers[i]; handleClick
     * depends on this when it relabels them.
     */
    private val answers: MutableList<Button> = mutableListOf()
    private val questionTW: TextView
    private lateinit var counterTW: TextView
    private lateinit var chronometer: CountDownChronometer
    /**
     * The cast throws unless the context resolves to a QuizQuestionActivity.
     */
    private val aqqCtx: QuizQuestionActivity = ctx.scanForActivity() as QuizQuestionActivity

    init {
        this.columnCount = 1
        // Height is the display height minus the navigation bar height; for example, 1920 minus
        // 144 gives 1776 pixels.
        this.layoutParams = GridLayout.LayoutParams().withSize(ViewGroup.LayoutParams.MATCH_PARENT, aqqCtx.displaySize.y - aqqCtx.navUI.barHeight).apply {
            setMargins(aqqCtx.navUI.margin, 0, aqqCtx.navUI.margin, 0)
        }
        this.setPadding(0, 0, 0, 50)
        // Requires quizData to be non-null and questionsCounter to be a valid index into
        // questionsList.
        entry = aqqCtx.quizData!!.questionsList[aqqCtx.quizData!!.questionsCounter]
        relativeLayout {
            counterTW = baseTextView {
                text = getCounterText()
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .withRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            // Running out of time counts as an unanswered question
            chronometer = countDownChronometer(aqqCtx.timeLeft ?: 0, Strings.get(ctx, "quiz_timer") + ": ", { handleClick(null) }) {
                start()
            }
        }
        // The spacers above and below the question appear only in portrait, where there is
        // vertical room.
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            baseGrid("empty")
        }
        questionTW = baseTextView {
            text = entry.question
        }
        if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            baseGrid("empty")
        }
        gridLayout {
            layoutParams = GridLayout.LayoutParams().withSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setGravity(Gravity.BOTTOM)
                setMargins(0, 0, 0, aqqCtx.navUI.margin)
            }
            columnCount = 1
            when (aqqCtx.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    // Each question must have at least four answers, and only the first four are
                    // shown. The lambdas read entry when clicked, so after entry is replaced they
                    // pass the new question's answers.
                    answers += questionButton(entry.answers[0].answer, { handleClick(entry.answers[0]) }) {}
                    baseGrid("emptyThin")
                    answers += questionButton(entry.answers[1].answer, { handleClick(entry.answers[1]) }) {}
                    baseGrid("emptyThin")
                    answers += questionButton(entry.answers[2].answer, { handleClick(entry.answers[2]) }) {}
                    baseGrid("emptyThin")
                    answers += questionButton(entry.answers[3].answer, { handleClick(entry.answers[3]) }) {}
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    // Landscape places the answers in two rows of two columns.
                    baseGrid(2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        answers += questionButton(entry.answers[0].answer, { handleClick(entry.answers[0]) }) {}
                        answers += questionButton(entry.answers[1].answer, { handleClick(entry.answers[1]) }) {}
                    }
                    baseGrid("emptyThin")
                    baseGrid(2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        answers += questionButton(entry.answers[2].answer, { handleClick(entry.answers[2]) }) {}
                        answers += questionButton(entry.answers[3].answer, { handleClick(entry.answers[3]) }) {}
                    }
                }
            }
        }
    }

    private fun handleClick(answer: Answer?) {
        // A null answer, which comes from a timeout, is stored as an empty, incorrect Answer so
        // that userAnswers keeps one entry per question.
        aqqCtx.quizData?.userAnswers?.add(answer ?: Answer("", false))
        // The counter is advanced before the bounds check; for example, with 10 questions a
        // counter of 9 becomes 10 and the quiz ends.
        aqqCtx.quizData!!.questionsCounter++
        if (aqqCtx.quizData!!.questionsCounter < aqqCtx.quizData!!.questionsCount) {
            entry = aqqCtx.quizData!!.questionsList[aqqCtx.quizData!!.questionsCounter]
            counterTW.text = getCounterText()
            questionTW.text = entry.question
            // The existing buttons are relabelled rather than rebuilt.
            answers.forEachIndexed { buttonNumber, button ->
                button.text = entry.answers[buttonNumber].answer
            }
            // initializeTimer runs first because restart then reads timeLeft, so the new countdown
            // starts from whatever value that call leaves.
            aqqCtx.initializeTimer()
            chronometer.restart(aqqCtx.timeLeft ?: 0)
        } else {
            aqqCtx.endQuiz()
        }
    }

    /**
     * Shows a 1-based position: a counter of 0 with a count of 10 yields the question label, then
     * 1, then the from label, then 10.
     */
    private fun getCounterText(): String {
        return StringBuilder("").run {
            append("${Strings.get(ctx, "quiz_question")} ")
            append("${(aqqCtx.quizData?.questionsCounter ?: 0) + 1} ")
            append("${Strings.get(ctx, "quiz_from")} ")
            append("${aqqCtx.quizData?.questionsCount ?: 0}")
            toString()
        }
    }
}
