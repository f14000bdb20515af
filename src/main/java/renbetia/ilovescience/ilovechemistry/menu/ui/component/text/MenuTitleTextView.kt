/*
 * Builds the menu's title view from the hosting MenuActivity. Its size comes from the activity's
 * measured display, its text size from the menu helpers, and its text from the menu string table.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui.component.text

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.GridLayout
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.common.extension.withMargins
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.menu.activity.MenuActivity
import renbetia.ilovescience.ilovechemistry.menu.tools.Strings
import renbetia.ilovescience.ilovechemistry.menu.ui.component.getButtonTextSize
import renbetia.ilovescience.ilovechemistry.menu.ui.component.getMenuMultiplier

/**
 * The menu's title row: the app's name, centred in the first of the menu's rows.
 */
@SuppressLint("ViewConstructor")
class MenuTitleTextView(ctx: Context) : TextView(ctx) {
    /**
     * The cast throws unless the found activity is a MenuActivity.
     */
    private val amCtx = ctx.scanForActivity() as MenuActivity

    init {
        layoutParams = GridLayout.LayoutParams().withMargins(5, 5, 5, 5)
        // The height is the screen height divided by the menu multiplier, less 10 for the two
        // margins of 5; e.g. 1920 / 6 − 10 = 310.
        height = amCtx.displaySize.y / getMenuMultiplier(amCtx) - 10
        // The width is the full width less both margins, e.g. 1080 gives 1070.
        width = amCtx.displaySize.x - 10
        gravity = Gravity.CENTER
        textSize = getButtonTextSize(amCtx)
        setTextColor(Color.BLACK)
        text = Strings[ctx, "app_name"]
    }
}
