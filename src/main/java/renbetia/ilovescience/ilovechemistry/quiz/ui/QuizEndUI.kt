/*
 * Builds the quiz's final screen by placing a QuizEndLayout inside the shared GridBaseLayout
 * frame. It wires the frame's info button to the "info_quiz" text and hides the menu button.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui

import android.view.View
import android.widget.GridLayout

import java.io.Serializable

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.layout.GridBaseLayout
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizEndActivity
import renbetia.ilovescience.ilovechemistry.quiz.tools.Strings
import renbetia.ilovescience.ilovechemistry.quiz.ui.layout.QuizEndLayout

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

class QuizEndUI(
    ctx: BaseActivity,
    _tag: String
) :
    NavigableBaseUI(ctx, _tag) {

    /**
     * Looks up the hosting activity once, at construction. The cast throws if that activity is not
     * a QuizEndActivity.
     */
    private val aqCtx = ctx.scanForActivity() as QuizEndActivity

    override fun createView(ui:AnkoContext<BaseActivity>): GridBaseLayout = ui.run{
        // The 0 passed here is ignored by contentView; it only fills the Serializable parameter.
        val layout = GridBaseLayout(ctx, _tag, contentView(0))
        layout.buttonInfo.listener(layout._tag, Strings.get(ctx, "info_quiz"))
        // INVISIBLE hides the menu button but keeps its space, so the frame's grid positions do
        // not shift.
        layout.menuButton.visibility = View.INVISIBLE

        AnkoInternals.addView(this, layout)
        layout
    }

    override fun contentView(item: Serializable) : GridLayout? = QuizEndLayout(aqCtx)



}
