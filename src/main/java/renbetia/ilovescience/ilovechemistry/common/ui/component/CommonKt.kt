/*
 * Builds rounded-rectangle backgrounds in the theme's normal or focused opaque color, and a touch
 * handler that swaps between them. A press shows the focused color. A move or release restores the
 * normal one, and a release inside the view's bounds runs the callback.
 */
@file:JvmName("CommonKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.backgroundGradientDrawable
import renbetia.ilovescience.ilovechemistry.common.tools.getColorOpaque
import renbetia.ilovescience.ilovechemistry.common.tools.getColorOpaqueFocused

fun roundedFocused(ctx: BaseActivity) =
        roundedBase(getColorOpaqueFocused(ctx.appTheme))

fun rounded(ctx: BaseActivity) =
        roundedBase(getColorOpaque(ctx.appTheme))

fun roundedBase(color: Int) = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = 20f
    setColor(color)
}

fun touchListener(ctx: BaseActivity, v: View, event: MotionEvent, listener: () -> Unit): Boolean {
    val action = event.action
    val rect = Rect()
    v.getHitRect(rect)
    // Touch position in the parent's coordinates, like the hit rect
    val x = event.x + rect.left
    val y = event.y + rect.top
    when (action) {
        MotionEvent.ACTION_DOWN -> {
            v.backgroundGradientDrawable(
                    roundedFocused(ctx))
        }

        MotionEvent.ACTION_UP -> {
            v.backgroundGradientDrawable(
                    rounded(ctx))
            // A release outside the view, such as after dragging off it, restores the color but
            // skips the callback.
            if (rect.contains(x.toInt(), y.toInt()))
                listener()
        }

        MotionEvent.ACTION_MOVE -> {
            v.backgroundGradientDrawable(
                    rounded(ctx))
        }
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs
    // afterwards.
    return false
}
