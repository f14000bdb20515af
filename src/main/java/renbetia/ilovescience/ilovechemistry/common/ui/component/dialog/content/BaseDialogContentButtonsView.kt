/*
 * Builds a one-column dialog body with a title, a message and a bottom row of two table buttons
 * labelled with the "yes" and "no" strings. Each button runs its own callback and then dismisses
 * the dialog passed in, if there is one. The caller chooses the action, and this view closes the
 * dialog.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.tableButton
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.tableLayout
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.wrapContent

class BaseDialogContentButtonsView(
    ctx: Context,
    dialog: Dialog?,
    title: String,
    message: String,
    listenerY: () -> Unit,
    listenerN: () -> Unit
) : GridLayout(ctx) {
    init {
        columnCount = 1

        // The context must resolve to a BaseActivity, or this cast throws while the view is being
        // built.
        val activity = ctx.scanForActivity() as BaseActivity

        // Заголовок
        dialogTextView(activity, title, Triple(24f, 30f, 36f), true)

        // Сообщение
        dialogTextView(activity, message, Triple(20f, 26f, 32f))

        // Кнопки
        tableLayout {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent).apply {
                setGravity(Gravity.BOTTOM)
            }
            tableRow {
                tableButton(
                    Strings().get(ctx, "yes"),
                    {
                        // The callback runs before dismissal, so the dialog is still open while it
                        // runs; with a null dialog only the callback runs.
                        listenerY()
                        dialog?.dismiss()
                    }) {
                }
                tableButton(
                    Strings().get(ctx, "no"),
                    {
                        listenerN()
                        dialog?.dismiss()
                    }) {
                }
            }
        }
    }

    // Constructors
    constructor(
        ctx: Context
    ) : this(ctx, null, "", "", {}, {})
}
