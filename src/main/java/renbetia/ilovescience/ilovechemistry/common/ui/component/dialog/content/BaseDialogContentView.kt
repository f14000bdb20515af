/*
 * Builds a one-column dialog body with a title above a fixed-height scroll view that holds the
 * message, so long text scrolls instead of growing the dialog.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content

import android.content.Context
import android.view.View
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView

class BaseDialogContentView(
    ctx: Context,
    title: String,
    message: String
) : GridLayout(ctx) {
    init {
        columnCount = 1

        val activity = ctx.scanForActivity() as BaseActivity

        // Заголовок
        dialogTextView(activity, title, Triple(24f, 30f, 36f), true)

        // Сообщение
        scrollView {
            // The height is three quarters of the activity's display height minus 50, in integer
            // arithmetic: a display height of 1920 gives 1920 * 3 / 4 - 50 = 1390.
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, activity.displaySize.y * 3 / 4 - 50)

            overScrollMode = View.OVER_SCROLL_NEVER

            dialogTextView(activity, message, Triple(20f, 26f, 32f))
        }
    }

    // Constructors
    constructor(
        ctx: Context
    ) : this(ctx, "", "")
}
