/*
 * Builds a one-column dialog body with an optional title above a fixed-height list that
 * DialogAdapter fills from the given strings. Tapping a row hands that row's view to the listener
 * and then dismisses the dialog, if one was given.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent

class BaseDialogListContentView(
    ctx: Context,
    dialog: Dialog?,
    title: String,
    list: List<String>,
    listener: (Any) -> Unit,
    themed: Boolean = false
) : GridLayout(ctx) {
    init {
        columnCount = 1

        val activity = ctx.scanForActivity() as BaseActivity

        // Заголовок
        if (title.isNotEmpty()) dialogTextView(activity, title, Triple(24f, 30f, 36f), true)

        // Список
        listView {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, activity.displaySize.y * 3 / 4 - 50)

            overScrollMode = View.OVER_SCROLL_NEVER

            adapter = DialogAdapter(
                activity,
                list,
                themed
            )
            // The listener receives the clicked row's View, not its position or its string.
            setOnItemClickListener { _, view, _, _ ->
                listener(view)
                dialog?.dismiss()
            }
        }
    }

    // Constructors
    constructor(
        ctx: Context
    ) : this(ctx, null, "", mutableListOf(), {})
}
