/*
 * Anko DSL builder for ThinHorizontalLine. Unlike horizontalLine, init has no default, so every
 * call must pass a block.
 */
@file:JvmName("ThinHorizontalLineKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.line

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.thinHorizontalLine(theme: Int = 0, init: ThinHorizontalLine.() -> Unit): ThinHorizontalLine {
    return ankoView({ ThinHorizontalLine(it) }, theme, init)
}
