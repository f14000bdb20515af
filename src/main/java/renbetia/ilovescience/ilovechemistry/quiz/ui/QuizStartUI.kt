/*
 * Builds the quiz's start screen by placing a QuizStartLayout inside the shared GridBaseLayout
 * frame. The info button is bound to "info_quiz", and the menu button is made invisible.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui

import android.view.View
import android.widget.GridLayout

import java.io.Serializable

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.layout.GridBaseLayout
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizStartActivity
import renbetia.ilovescience.ilovechemistry.quiz.tools.Strings
import renbetia.ilovescience.ilovechemistry.quiz.ui.layout.QuizStartLayout

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

class QuizStartUI(
    ctx: BaseActivity,
    _tag: String
) :
    NavigableBaseUI(ctx, _tag) {

    /**
     * The hosting activity must be a QuizStartActivity; otherwise this cast throws when the UI is
     * constructed.
     */
    private val aqCtx = ctx.scanForActivity() as QuizStartActivity

    override fun createView(ui:AnkoContext<BaseActivity>): GridBaseLayout = ui.run{
        // contentView ignores its argument, so 0 only satisfies the Serializable parameter.
        val layout = GridBaseLayout(ctx, _tag, contentView(0))
        layout.buttonInfo.listener(layout._tag, Strings.get(ctx, "info_quiz"))
        layout.menuButton.visibility = View.INVISIBLE
        // Attaches the frame to the AnkoContext's view before returning it as the result.
        AnkoInternals.addView(this, layout)
        layout
    }

    override fun contentView(item: Serializable) : GridLayout?  = QuizStartLayout(aqCtx)

}
