/*
 * Anko DSL builders that create a BaseGrid, add it to any ViewManager through ankoView with the
 * given theme, and then run init on it. Each builder wraps one BaseGrid constructor, so the mode
 * strings passed here must match the ones BaseGrid recognises.
 */
@file:JvmName("BaseGridKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.grid

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

inline fun ViewManager.emptyGrid(theme: Int = 0, init: BaseGrid.() -> Unit): BaseGrid {
    return ankoView({ BaseGrid(it, "empty") }, theme, init)
}

inline fun ViewManager.rowEmptyGrid(theme: Int = 0, init: BaseGrid.() -> Unit): BaseGrid {
    return ankoView({ BaseGrid(it, "emptyRow") }, theme, init)
}

inline fun ViewManager.thinEmptyGrid(theme: Int = 0, init: BaseGrid.() -> Unit): BaseGrid {
    return ankoView({ BaseGrid(it, "emptyThin") }, theme, init)
}

inline fun ViewManager.contentGrid(columns : Int, theme: Int = 0, init: BaseGrid.() -> Unit): BaseGrid {
    // Spans the full parent width and wraps its content height, with a column count the caller
    // chooses.
    return ankoView({ BaseGrid(it,columns, matchParent, wrapContent) }, theme, init)
}

/**
 * Twice the navUI margin wide and as tall as its parent, so it works as a horizontal gap between
 * cells.
 */
inline fun ViewManager.spacerGrid(theme: Int = 0, init: BaseGrid.() -> Unit): BaseGrid {
    return ankoView({ BaseGrid(it, "spacer") }, theme, init)
}

/**
 * Only this builder gives init a default empty block, so a mode grid can be added without
 * configuring it.
 */
inline fun ViewManager.baseGrid(mode: String, theme: Int = 0, init: BaseGrid.() -> Unit = {}): BaseGrid {
    return ankoView({ BaseGrid(it, mode) }, theme, init)
}

inline fun ViewManager.baseGrid(columns: Int, width: Int, height: Int, theme: Int = 0, init: BaseGrid.() -> Unit): BaseGrid {
    return ankoView({ BaseGrid(it, columns, width, height) }, theme, init)
}
