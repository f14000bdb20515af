/*
 * Builds the quiz start screen as a one-column grid with three rows: a start button, a label
 * showing how many categories are chosen next to a button that changes them, and a two-digit field
 * for the question count. Every control reads and writes the quizData of the enclosing
 * QuizStartActivity. The category dialog and the count field change that shared state. The start
 * button then fills questionsList from QuizDao for those settings, and either shows an error toast
 * or launches QuizQuestionActivity with the data. In portrait, empty BaseGrid views separate the
 * rows.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.GridLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.BaseDialog
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.BaseTextView
import renbetia.ilovescience.ilovechemistry.data.dao.QuizDao
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizQuestionActivity
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizStartActivity
import renbetia.ilovescience.ilovechemistry.quiz.tools.Strings
import renbetia.ilovescience.ilovechemistry.quiz.ui.component.button.categoriesButton
import renbetia.ilovescience.ilovechemistry.quiz.ui.component.button.wideCenteredButton
import renbetia.ilovescience.ilovechemistry.quiz.ui.component.edittext.QuestionsCountEditText

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.wrapContent

@SuppressLint("SetTextI18n")
class QuizStartLayout(ctx: Context) : GridLayout(ctx) {

    /**
     * The cast throws unless the activity found by scanning the context is a QuizStartActivity, so
     * this layout only works inside that screen.
     */
    private val aqCtx = ctx.scanForActivity() as QuizStartActivity
    /**
     * Category names come from one semicolon-separated string, and their positions are the indices
     * stored in chosenCategories and matched against quiz_categories_tags when questions are
     * fetched.
     */
    private val categories = Strings.get(ctx, "quiz_categories").split(";")
    /**
     * Assigned in init, before any dialog callback can refresh it.
     */
    private lateinit var categoriesCountTW: TextView

    init {
        columnCount = 1
        layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent).apply {
            setMargins(aqCtx.navUI.margin, 0, aqCtx.navUI.margin, 0)
        }
        setPadding(0, 0, 0, 50)

        relativeLayout {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent).apply {
                // The top margin is a fifth of the display height, so a 1920-pixel-tall display
                // gives 384.
                setMargins(0, aqCtx.displaySize.y / 5, 0, 0)
            }

            wideCenteredButton(Strings.get(aqCtx, "quiz_button_start"), {
                // The list is rebuilt before the checks, so the size comparison below uses the
                // current count and categories.
                createQuestionList()
                aqCtx.apply {
                    // A count of zero, which includes empty or unparsable text from the count
                    // field, is rejected with a toast.
                    if (this.quizData?.questionsCount == 0) {
                        Toast.makeText(ctx,
                            Strings.get(
                                ctx,
                                "quiz_questions_zero_error"
                            ),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else if (this.quizData?.questionsCount ?: 0 > this.quizData?.questionsList?.size ?: 0) {
                        // This branch runs when the DAO returned fewer questions than requested.
                        // For example, a count of 20 with 12 found shows the message followed by
                        // 12.
                        Toast.makeText(ctx,
                            (Strings.get(
                                ctx,
                                "quiz_questions_not_enough_error"
                            ) + this.quizData?.questionsList?.size),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        // Request code 9 identifies this launch when the result comes back to the
                        // activity.
                        startActivityForResult(
                            intentFor<QuizQuestionActivity>("quizData" to quizData), 9)
                    }
                }
            }) {}
        }
        val resources = context.resources
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // This spacer row is added only in portrait orientation.
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }

        relativeLayout {
            categoriesCountTW = ankoView({ BaseTextView(it) }, 0) {
                layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent)
                    .withRule(RelativeLayout.CENTER_VERTICAL)
                text = getCategoriesCountText()
            }
            categoriesButton(Strings.get(aqCtx, "button_set"), {
                buttonCategoriesListener()
            }) {}
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ankoView({ BaseGrid(it, "empty") }, 0) {}
        }

        relativeLayout {
            ankoView({ BaseTextView(it) }, 0) {
                layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent)
                    .withRule(RelativeLayout.CENTER_VERTICAL)
                text = Strings.get(ctx, "quiz_questions_count")
            }
            // The field starts with the stored count as text.
            ankoView({ QuestionsCountEditText(it, aqCtx.quizData?.questionsCount.toString()) }, 0) {
                // Input is limited to two characters, so the largest count that can be typed is
                // 99.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2))
                this.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        try {
                            // Every edit reparses the whole text, and any parse failure stores 0
                            // instead of keeping the previous value.
                            aqCtx.quizData?.questionsCount = s.toString().toInt()
                        } catch (e: Exception) {
                            aqCtx.quizData?.questionsCount = 0
                        }

                    }

                })
            }
        }
    }

    private fun buttonCategoriesListener() {
        // The current selection preselects the dialog's choices, and an empty list is used when
        // quizData is null.
        val checked = this.aqCtx.quizData?.chosenCategories ?: ArrayList()
        // The callback gets one Boolean per category, and the selection is rebuilt from scratch as
        // the indices of true entries. For example, [true, false, true] becomes [0, 2]. The label
        // is then refreshed.
        BaseDialog(aqCtx, Strings.get(aqCtx, "quiz_categories_title"), categories, checked,
            { checked: Any ->
                this.aqCtx.quizData?.chosenCategories = ArrayList()
                (checked as ArrayList<*>).forEachIndexed { index, status -> if (status as Boolean) {
                        this.aqCtx.quizData?.chosenCategories?.add(index)
                }}
                categoriesCountTW.text = getCategoriesCountText()
            }).show()
    }

    private fun createQuestionList() {
        aqCtx.quizData?.apply {
            // Passes the locale, the requested count, the category tags and the chosen indices, so
            // the result can hold fewer questions than requested.
            questionsList = QuizDao.findAmountByCategories(aqCtx.getLocaleString(),
                aqCtx.quizData?.questionsCount ?: 0,
                Strings.get(aqCtx,
                    "quiz_categories_tags").split(";"),
                aqCtx.quizData?.chosenCategories ?: ArrayList())
        }
    }

    private fun getCategoriesCountText(): String {
        // Appends the number of chosen categories to the label, giving 0 when none are chosen or
        // quizData is null.
        return ("${Strings.get(aqCtx,"quiz_categories_count")} ${aqCtx.quizData?.chosenCategories?.size ?: 0}")
    }
}
