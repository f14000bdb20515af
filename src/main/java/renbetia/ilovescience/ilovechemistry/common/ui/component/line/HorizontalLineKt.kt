/*
 * Anko DSL builder for HorizontalLine. Because init defaults to an empty block, horizontalLine()
 * can be called with no arguments.
 */
@file:JvmName("HorizontalLineKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.line

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.horizontalLine(theme: Int = 0, init: HorizontalLine.() -> Unit = {}): HorizontalLine {
    return ankoView({ HorizontalLine(it) }, theme, init)
}
