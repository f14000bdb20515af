/*
 * Builds the screen that shows a quiz question by placing a QuizQuestionLayout inside the shared
 * GridBaseLayout frame. The info button shows the "info_quiz" text, and the menu button is hidden
 * while the frame keeps its space.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui

import android.view.View
import android.widget.GridLayout

import java.io.Serializable

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.layout.GridBaseLayout
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizQuestionActivity
import renbetia.ilovescience.ilovechemistry.quiz.tools.Strings
import renbetia.ilovescience.ilovechemistry.quiz.ui.layout.QuizQuestionLayout

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

class QuizQuestionUI(
    ctx: BaseActivity,
    _tag: String
) :
    NavigableBaseUI(ctx, _tag) {

    /**
     * Resolved once, when the UI is created. This fails with a ClassCastException unless the
     * activity found from ctx is a QuizQuestionActivity.
     */
    private val aqCtx = ctx.scanForActivity() as QuizQuestionActivity


    override fun createView(ui:AnkoContext<BaseActivity>): GridBaseLayout = ui.run{
        val layout = GridBaseLayout(ctx, _tag, contentView(0))
        layout.buttonInfo.listener(layout._tag, Strings.get(ctx, "info_quiz"))
        layout.menuButton.visibility = View.INVISIBLE
        // The frame is attached to the AnkoContext's view before it is returned as the created
        // view.
        AnkoInternals.addView(this, layout)
        layout
    }

    /**
     * The item argument is not used; each call creates a new layout bound to aqCtx.
     */
    override fun contentView(item: Serializable) : GridLayout? = QuizQuestionLayout(aqCtx)

}
