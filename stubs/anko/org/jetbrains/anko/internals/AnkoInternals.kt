// Stand-in for Anko's internal helpers (Anko is not served by any registry here): the three
// members that the app calls.
package org.jetbrains.anko.internals

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import org.jetbrains.anko.AnkoContext

object AnkoInternals {
    /**
     * This stub throws IllegalArgumentException where Anko throws its own AnkoException.
     */
    fun <T : View> addView(manager: ViewManager, view: T) = when (manager) {
        is ViewGroup -> manager.addView(view)
        is AnkoContext<*> -> manager.addView(view, null)
        else -> throw IllegalArgumentException("$manager is not a known view manager")
    }

    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        is AnkoContext<*> -> manager.ctx
        else -> throw IllegalArgumentException("$manager is not a known view manager")
    }

    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
        if (theme != 0 && (ctx !is ContextThemeWrapper || ctx.themeResId != theme)) ContextThemeWrapper(ctx, theme) else ctx
}
