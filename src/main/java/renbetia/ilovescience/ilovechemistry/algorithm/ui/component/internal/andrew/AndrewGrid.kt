/*
 * Lays out three views in one three-column row. The first view goes in column 0 and a BaseGrid
 * built with "spacer" goes in column 1. The second and third views sit side by side in a nested
 * two-column grid, which is pinned to column 2 and left-aligned. The andrewGrid extension builds
 * it and adds it to an Anko parent.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.andrew

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewManager
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class AndrewGrid(ctx: Context,
                 view1: View?,
                 view2: View?,
                 view3: View?)
    : GridLayout(ctx) {

    constructor(ctx: Context)
            : this(ctx, null, null, null)

    init {
        layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
        columnCount = 3

        addView(view1)
        // Added before the nested grid, so it takes column 1 between view1 and the nested grid.
        ankoView({ BaseGrid(it, "spacer") }, 0) {}
        gridLayout {
            layoutParams = GridLayout.LayoutParams().apply {
                columnSpec = GridLayout.spec(2)
                setGravity(Gravity.LEFT)
            }
            columnCount = 2
            addView(view2)
            addView(view3)
        }
    }
}

inline fun ViewManager.andrewGrid(view1: View, view2: View, view3: View, theme: Int = 0, init: AndrewGrid.() -> Unit) =
        ankoView({ AndrewGrid(it, view1, view2, view3) }, theme, init)
