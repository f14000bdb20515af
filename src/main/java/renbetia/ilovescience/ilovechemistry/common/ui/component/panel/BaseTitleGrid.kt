/*
 * Builds a full-width, one-column header panel: a centered title above a horizontal line.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.panel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.line.horizontalLine
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.titleBaseTextView

import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

@SuppressLint("ViewConstructor")
class BaseTitleGrid(ctx: Context, title: String) : GridLayout(ctx) {
    constructor(ctx: Context) : this(ctx, "")

    init {
        columnCount = 1
        // Sets the grid's own width to match its parent before it is attached, while the height
        // wraps its two rows.
        layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
        titleBaseTextView{
            // The title spans the full width so that Gravity.CENTER centers the text across the
            // whole panel.
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
            text = title
            gravity = Gravity.CENTER
        }
        horizontalLine{
        }
    }
}
