/*
 * TextView that shows a symbol centred within a RelativeLayout parent and draws it grey when it is
 * disabled.
 */
package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.text

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView

import renbetia.ilovescience.ilovechemistry.common.extension.withRule

import org.jetbrains.anko.wrapContent

class SymbolTextView: TextView {
    /**
     * This constructor throws NotImplementedError as soon as the delegated constructor returns, so
     * a usable view must be built with an explicit symbol.
     */
    constructor(ctx: Context) : this(ctx, "", false) { throw NotImplementedError() }
    constructor(ctx: Context, symbol: String, enabled: Boolean = true): super(ctx) {
        this.layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).withRule(RelativeLayout.CENTER_IN_PARENT)
        this.text = symbol
        // A disabled symbol keeps its text but turns grey, while an enabled one keeps the default
        // colour.
        if (!enabled) {
            setTextColor(Color.GRAY)
        }
    }
}
