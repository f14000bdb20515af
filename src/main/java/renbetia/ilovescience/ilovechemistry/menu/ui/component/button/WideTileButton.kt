/*
 * Tile button that keeps TileButton's height, text and touch handling but spans the full display
 * width.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui.component.button

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("ViewConstructor")
class WideTileButton(ctx: Context, tag: String, listener: () -> Unit = {}): TileButton(ctx, tag, listener) {
    // Context-only constructor exists for view tooling and always throws
    constructor(ctx: Context): this(ctx, "", {}) {
        TODO()
    }

    // Runs after the parent init, overriding its column-based width.
    init {
        width = amCtx.displaySize.x - 10
        maxWidth = amCtx.displaySize.x
    }
}
