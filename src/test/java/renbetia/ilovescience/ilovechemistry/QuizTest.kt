/*
 * Drives the quiz from QuizStartActivity through QuizQuestionActivity to QuizEndActivity. setUp()
 * picks two categories in the category dialog, types a question count and taps Start. Start either
 * rejects the count with a toast or opens the question screen. The question screen keeps its state
 * in quizData: questionsList, questionsCounter for the current index, and userAnswers. Results
 * come back to the start activity by hand through receiveResult, after which the end screen shows
 * the score and a coloured review list.
 */
package renbetia.ilovescience.ilovechemistry

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renbetia.ilovescience.ilovechemistry.AppHost.all
import renbetia.ilovescience.ilovechemistry.AppHost.dialog
import renbetia.ilovescience.ilovechemistry.AppHost.next
import renbetia.ilovescience.ilovechemistry.AppHost.pick
import renbetia.ilovescience.ilovechemistry.AppHost.start
import renbetia.ilovescience.ilovechemistry.AppHost.tap
import renbetia.ilovescience.ilovechemistry.AppHost.text
import renbetia.ilovescience.ilovechemistry.AppHost.texts
import renbetia.ilovescience.ilovechemistry.AppHost.waitFor
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizEndActivity
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizQuestionActivity
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizStartActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuizTest {

    /** Chooses the first two categories (dictionary and reactions, four questions) and a count. */
    private fun setUp(count: String): QuizStartActivity {
        val activity = start(QuizStartActivity::class.java)
        tap(text(activity.window.decorView, "Set"))
        val categories = waitFor { dialog() }.window!!.decorView
        tap(text(categories, "All"))
        val list = all<ListView>(categories).single()
        pick(list, 0)
        pick(list, 1)
        tap(text(categories, "Set"))
        assertTrue(texts(activity).contains("Chosen categories: 2"))
        // The count is typed as text, and Start checks it against the chosen categories.
        all<EditText>(activity.window.decorView).single().setText(count)
        tap(text(activity.window.decorView, "Start"))
        return activity
    }

    @Test
    fun startDrawsQuestionsFromChosenCategories() {
        val activity = setUp("3")
        val question = next(activity) as QuizQuestionActivity
        // A count of 3 draws exactly three of the four questions available, each from a chosen
        // category.
        assertEquals(3, question.quizData!!.questionsList.size)
        assertTrue(question.quizData!!.questionsList.all { it.category in listOf("dictionary", "reactions") })
    }

    @Test
    fun startRejectsZeroAndTooManyQuestions() {
        val activity = setUp("0")
        assertEquals("There should be more than 0 questions.", ShadowToast.getTextOfLatestToast())
        all<EditText>(activity.window.decorView).single().setText("5")
        tap(text(activity.window.decorView, "Start"))
        // Five exceeds the four questions in the two categories, and the toast names that total of
        // 4.
        assertEquals("Chosen categories contain not enough questions: 4", ShadowToast.getTextOfLatestToast())
    }

    private fun answer(question: QuizQuestionActivity, correct: Boolean) {
        val data = question.quizData!!
        // questionsCounter indexes the question now shown. The helper taps the button whose text
        // is the first answer with the wanted correctness.
        val entry = data.questionsList[data.questionsCounter]
        tap(text(question.window.decorView, entry.answers.first { it.correct == correct }.answer))
    }

    @Test
    fun answersAndTimeoutMoveOnThenEndShowsScore() {
        val start = setUp("3")
        val question = next(start) as QuizQuestionActivity
        assertTrue(texts(question).contains("Question 1 from 3"))
        answer(question, true)
        assertTrue(texts(question).contains("Question 2 from 3"))
        // Robolectric leaves the window's visibility at GONE; a device shows it, and the countdown
        // runs only while it is shown.
        question.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        // Advancing the main looper 36 seconds lets the countdown for question 2 run out. The
        // timed-out question is stored as an empty answer at userAnswers[1], and the screen moves
        // on to question 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(36))
        assertEquals("", question.quizData!!.userAnswers[1].answer)
        assertTrue(texts(question).contains("Question 3 from 3"))
        answer(question, true)
        // Answering the last question finishes the question activity.
        assertTrue(question.isFinishing)

        // Both the result code and the result intent are passed back, and the start activity must
        // then open QuizEndActivity.
        shadowOf(start).receiveResult(question.intent, shadowOf(question).resultCode, shadowOf(question).resultIntent)
        val end = next(start) as QuizEndActivity
        assertTrue(texts(end).any { it.endsWith("Correct answers: 2 of 3") })
        val review = all<ListView>(end.window.decorView).single()
        // For each review row, the colour comes from the first TextView with a ColorDrawable
        // background.
        val colours = (0 until review.adapter.count).map { row ->
            val shown = all<TextView>(review.adapter.getView(row, null, review)).filter { it.background is ColorDrawable }
            (shown.first().background as ColorDrawable).color
        }
        // The answers were correct, timed out and correct, which gives 2 of 3 and the colours
        // GREEN, RED, GREEN.
        assertEquals(listOf(Color.GREEN, Color.RED, Color.GREEN), colours)
    }
}
