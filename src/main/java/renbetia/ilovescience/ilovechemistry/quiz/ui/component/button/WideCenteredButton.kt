/*
 * Builds a full-width button centered in its parent, with a rounded gradient background and a
 * caller-supplied action fired through touchListener. The centering rule only takes effect when
 * the parent is a RelativeLayout.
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

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class WideCenteredButton(ctx: Context, text: String, listener: () -> Unit) : Button(ctx) {
    init {
        val activity = ctx.scanForActivity() as BaseActivity
        layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).withRule(
                RelativeLayout.CENTER_IN_PARENT)
        setText(text)
        backgroundGradientDrawable(rounded(activity))
        // Clearing the transformation method shows the label as given instead of applying any
        // all-caps styling from the theme.
        transformationMethod = null
        setOnTouchListener { view, event ->
            touchListener(activity, view, event) { listener() }
        }
    }

    /**
     * Uses an empty label and a listener that does nothing.
     */
    constructor(ctx: Context) : this(ctx, "", {})
}
