/*
 * Provides a dropdown-like control: a rounded RelativeLayout showing the current choice from a
 * list of strings, with an image beside it, that opens a BaseDialog of the list when clicked. The
 * picked dialog row is read back as its label text, which becomes the shown title and sets
 * selectedIndex before the caller's listener runs.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.backgroundGradientDrawable
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.rounded
import renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.BaseDialog
import renbetia.ilovescience.ilovechemistry.common.ui.component.image.DialogListButtonImage

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class DialogListButton(val ctx: Context,
                       var data: ArrayList<String>,
                       dialogLayoutParams: ViewGroup.LayoutParams,
                       val listener: () -> Unit) : RelativeLayout(ctx) {


    /**
     * Found with indexOf on the label text, so duplicate strings resolve to the first match and an
     * unmatched label gives -1.
     */
    var selectedIndex: Int = 0

    private var titleText: TextView

    constructor(ctx: Context) : this(ctx, arrayListOf(), RelativeLayout.LayoutParams(wrapContent, wrapContent), {})

    init {
        // The as cast throws if the hosting activity is not a BaseActivity.
        val activity = ctx.scanForActivity() as BaseActivity
        layoutParams = dialogLayoutParams
        titleText = textView {
            layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            setPadding(20, 0, 0, 0)
            // An empty list, as with the no-argument constructor, leaves the label blank.
            text = data.firstOrNull() ?: ""
        }
        ankoView({ DialogListButtonImage(it) }, 0) {}
        backgroundGradientDrawable(rounded(activity))
        // The label and index are updated before listener is called, so listener can already read
        // selectedIndex.
        onClick {
            BaseDialog(ctx, "",
                    data, { item -> itemSelectedListener(selectedText(item))
                listener()}).show()
        }
    }

    private fun itemSelectedListener(text: String) {
        titleText.text = text
        this.selectedIndex = data.indexOf(text)
    }

    // Each dialog list item is a RelativeLayout whose first child is the label
    private fun selectedText(item: Any): String {
        return ((item as RelativeLayout).getChildAt(0) as TextView).text.toString()
    }

    fun updateData(data: ArrayList<String>) {
        // Throws on an empty list; the onClick below replaces the earlier click handler so the
        // dialog lists this new data.
        titleText.text = data[0]
        this.selectedIndex = 0
        this.data = data
        onClick {
            BaseDialog(ctx, "",
                    data, { item -> itemSelectedListener(selectedText(item))
                listener() }).show()
        }
    }
}
