/*
 * Makes an info icon that, when tapped, opens a BaseDialog titled with the string looked up for
 * "tag_" plus title, followed by " - Info", showing message as its body. Title and message are set
 * after creation through the chained listener call; the click lambda reads them only when tapped,
 * so it sees those values even though the properties are declared below the init block.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.R
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withMargins
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.BaseDialog

import org.jetbrains.anko.sdk25.coroutines.onClick

@SuppressLint("ViewConstructor")
class InfoButton(ctx: Context, size: Int, relative: Boolean = false): ImageView(ctx) {

    constructor(ctx: Context) : this(ctx, 0)

    init {
        val activity = ctx.scanForActivity() as BaseActivity
        // Inside a RelativeLayout the icon is size by size and pinned to the right edge; otherwise
        // the grid params get size minus 50, so 150 passes 100 to withSize, plus 20-pixel margins.
        val params: ViewGroup.LayoutParams = if (relative) {
            RelativeLayout.LayoutParams(size, size).withRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        } else {
            GridLayout.LayoutParams().withSize(size - 50).withMargins(20, 20, 20, 20)
        }

        layoutParams = params
        setBackgroundResource(R.drawable.infobutton)
        onClick { BaseDialog(activity, Strings().get(ctx, "tag_" + title) + " - Info", message).show() }
    }


    var title: String = ""
    var message: String = ""

    fun listener(title: String, message: String): InfoButton {
        this.title = title
        this.message = message
        return this
    }

}
