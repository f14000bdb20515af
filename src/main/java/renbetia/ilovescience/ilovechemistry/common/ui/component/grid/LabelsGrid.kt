/*
 * Builds a full-width grid holding either one label or two labels separated by a spacer grid. The
 * constructors add every child through ankoView as they run. LabelTextView gets 0 for a single or
 * left label and 2 for a right label, and its boolean is true only in the single-label case.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.grid

import android.content.Context
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.LabelTextView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class LabelsGrid : GridLayout {

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, text: String) : this(ctx) {
        layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
        columnCount = 1

        ankoView({ LabelTextView(it, text, 0, true) }, 0) {}
    }

    constructor(ctx: Context, text1: String, text2: String) : this(ctx) {
        layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
        // The three columns hold the left label, the spacer and the right label in that order;
        // spacerGrid requires the context to resolve to a BaseActivity.
        columnCount = 3

        ankoView({ LabelTextView(it, text1, 0, false) }, 0) {}

        spacerGrid {}

        ankoView({ LabelTextView(it, text2, 2, false) }, 0) {}

    }

}
