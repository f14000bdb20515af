/*
 * Builds a right-aligned quiz button with a rounded gradient background and a caller-supplied
 * action. The init block resolves the hosting BaseActivity first because both the background and
 * the touch handling need it. The listener runs only through touchListener, never through a click
 * listener.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui.component.button

import android.content.Context
import android.widget.Button
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.backgroundGradientDrawable
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.rounded
import renbetia.ilovescience.ilovechemistry.common.ui.component.touchListener

import org.jetbrains.anko.wrapContent

class CategoriesButton(ctx: Context, text: String, listener: () -> Unit) : Button(ctx) {
    init {
        // The cast throws during construction unless the context leads to a BaseActivity.
        val activity = ctx.scanForActivity() as BaseActivity
        layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).withRule(
                RelativeLayout.ALIGN_PARENT_RIGHT)
        setText(text)
        backgroundGradientDrawable(rounded(activity))
        transformationMethod = null
        setOnTouchListener { view, event ->
            touchListener(activity, view, event) { listener() }
        }
    }

    constructor(ctx: Context) : this(ctx, "", {})
}
