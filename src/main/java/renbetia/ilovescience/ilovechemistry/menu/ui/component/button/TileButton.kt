/*
 * Builds a menu tile button sized from the hosting MenuActivity's display. Its height splits the
 * screen into rows by orientation, its width splits it into columnCount columns, and its text
 * comes from Strings by tag. Touches are handed to touchListener along with a lambda that calls
 * listener.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui.component.button

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.extension.backgroundGradientDrawable
import renbetia.ilovescience.ilovechemistry.common.extension.withMargins
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.rounded
import renbetia.ilovescience.ilovechemistry.common.ui.component.touchListener
import renbetia.ilovescience.ilovechemistry.menu.activity.MenuActivity
import renbetia.ilovescience.ilovechemistry.menu.tools.Strings
import renbetia.ilovescience.ilovechemistry.menu.ui.component.getButtonTextSize
import renbetia.ilovescience.ilovechemistry.menu.ui.component.getMenuMultiplier

@SuppressLint("ViewConstructor")
open class TileButton(ctx: Context, tag: String, listener: () -> Unit = {}, columnCount: Int = 2): Button(ctx) {
    // The cast fails unless the context leads to a MenuActivity, and all sizing below depends on
    // it.
    protected val amCtx = ctx.scanForActivity() as MenuActivity

    // Context-only constructor exists for view tooling and always throws
    constructor(ctx: Context): this(ctx, "", {}) {
        TODO()
    }

    init {
        layoutParams = GridLayout.LayoutParams().withMargins(5, 5, 5, 5)

            // Subtracting 10 matches the 5 margins on each side; for example, a 1920-high portrait
            // display gives 1920 / 6 - 10 = 310.
            height = amCtx.displaySize.y / getMenuMultiplier(amCtx) - 10
            width = amCtx.displaySize.x / columnCount - 10
            maxWidth = amCtx.displaySize.x / columnCount
            textSize = getButtonTextSize(amCtx)
            text = Strings[ctx, "tag_$tag"]

            backgroundGradientDrawable(rounded(amCtx))
            // Clearing the transformation stops Button's default all-caps display, so the text
            // shows as stored in Strings.
            transformationMethod = null
            setOnTouchListener { v, event ->
                touchListener(amCtx, v, event) { listener() }
            }
    }
}
