/*
 * Number-only field for entering a question count on the quiz start screen. It is pinned to its
 * RelativeLayout parent's right edge with margins of 20 and is one eighth of the display wide.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui.component.edittext

import android.content.Context
import android.os.Build
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import renbetia.ilovescience.ilovechemistry.common.extension.withMargins
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.getContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizStartActivity
import org.jetbrains.anko.wrapContent

class QuestionsCountEditText : EditText {

    constructor(ctx: Context) : this(ctx, "")

    constructor(ctx: Context, text: String) : super(getContextThemeWrapper(ctx)) {
        // The cast throws unless the context resolves to a QuizStartActivity, whose displaySize
        // sets the width.
        val aaqCtx = ctx.scanForActivity() as QuizStartActivity

        layoutParams = RelativeLayout.LayoutParams(aaqCtx.displaySize.x / 8, wrapContent)
                .withRule(RelativeLayout.ALIGN_PARENT_RIGHT).withMargins(20, 20, 20, 20)
        setText(text)

        // textAlignment exists only from API 17, so older devices keep the default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        inputType = InputType.TYPE_CLASS_NUMBER

        // Stops the keyboard from switching to full-screen extract editing, as it otherwise can in
        // landscape.
        imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
    }
}
