/*
 * Builds a one-column GridLayout that stacks a title, a message and a thin separator line, one per
 * row, in the order the builder calls run in init.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.panel

import android.annotation.SuppressLint
import android.content.Context
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.ui.component.line.thinHorizontalLine
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.baseTextView
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.titleBaseTextView

@SuppressLint("ViewConstructor")
class BaseDataGrid(ctx: Context, title: String, message: String) : GridLayout(ctx) {
    /**
     * Both texts become empty strings, so all three rows are still created.
     */
    constructor(ctx: Context) : this(ctx, "", "")

    init {
        columnCount = 1
        titleBaseTextView {
            text = title
        }
        baseTextView {
            text = message
        }
        thinHorizontalLine {
        }
    }
}
