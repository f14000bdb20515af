/*
 * Anko builder for BaseImageGrid; image is a drawable resource id applied as the image view's
 * background, not its source.
 */
@file:JvmName("BaseImageGridKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.panel

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.baseImageGrid(title: String, image: Int, theme: Int = 0, init: (BaseImageGrid) -> Unit): BaseImageGrid {
    return ankoView({ it -> BaseImageGrid(it, title, image) }, theme = theme, init = init)
}
