/*
 * Builds a one-column GridLayout with a title row, one text row per message and a closing thin
 * separator line.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.panel

import android.annotation.SuppressLint
import android.content.Context
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.ui.component.line.thinHorizontalLine
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.baseTextView
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.titleBaseTextView

@SuppressLint("ViewConstructor")
class BaseMultiInstanceDataGrid(ctx: Context, title: String, messages: List<String>) : GridLayout(ctx) {
    constructor(ctx: Context) : this(ctx, "", ArrayList<String>())

    init {
        columnCount = 1
        titleBaseTextView {
            text = title
        }
        // Rows follow list order; ["a", "b"] gives four rows (title, a, b, line), and an empty
        // list leaves just the title and the line.
        for (e: String in messages) {
            baseTextView {
                text = e
            }
        }
        thinHorizontalLine {
        }
    }
}
