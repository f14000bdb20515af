/*
 * Anko-style builder for ArrowImage: it wraps the parent's context with the optional theme, builds
 * the image, runs the init block, then adds the image to the receiving ViewManager and returns it.
 */
@file:JvmName("ArrowImageKt")

package renbetia.ilovescience.ilovechemistry.periodictable.ui.component.arrow.image

import android.content.Context
import android.view.ViewManager

import org.jetbrains.anko.internals.AnkoInternals

fun ViewManager.arrowImage(id: Int,
                           width: Int, height: Int, left: Int, top: Int, center: Int,
                           theme: Int = 0, init: ArrowImage.() -> Unit): ArrowImage {
    val context: Context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = ArrowImage(context, id, width, height, left, top, center)
    // init runs before addView, so settings made in the block are already in place when the view
    // joins its parent.
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
