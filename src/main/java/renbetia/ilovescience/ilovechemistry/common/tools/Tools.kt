/*
 * Helpers for BaseActivity screens: finding the activity behind a Context, turning its theme into
 * a style, drawable ids and colors, plus small numeric utilities. Theme lookups cast the found
 * activity to BaseActivity, so they need a context that unwraps to one.
 */
package renbetia.ilovescience.ilovechemistry.common.tools

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.ContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.R
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.Theme
import kotlin.math.ceil
import kotlin.math.pow

/**
 * Unwraps ContextWrapper base contexts recursively until it reaches an Activity; returns null for
 * null or any other context.
 */
fun Context?.scanForActivity(): Activity? = if (this is Activity) {
	this
} else if (this is ContextWrapper) {
	baseContext.scanForActivity()
} else null

/**
 * ORCHID falls to the base AppTheme style.
 */
fun getContextThemeWrapper(context: Context): ContextThemeWrapper = ContextThemeWrapper(context, when ((context.scanForActivity() as BaseActivity).appTheme) {
	Theme.GREEN -> R.style.AppTheme_green
	Theme.BLUE -> R.style.AppTheme_blue
	else -> R.style.AppTheme
})

fun BaseActivity.getImage(image: String): Int = resources.getIdentifier(image, "drawable", packageName)

/**
 * The name is image + "_" + the theme's string; getIdentifier returns 0 when no drawable has that
 * name.
 */
fun getThemedImage(context: BaseActivity, image: String): Int = context.resources.getIdentifier(image + "_" + context.appTheme.string, "drawable", context.packageName)

fun getColorAccentLight(theme: Theme) = when (theme) {
	Theme.BLUE -> Color.argb(255, 85, 128, 228)
	Theme.GREEN -> Color.argb(255, 147, 255, 182)
	Theme.ORCHID -> Color.argb(255, 238, 204, 255)
}

fun getColorAccent(theme: Theme) = when (theme) {
	Theme.BLUE -> Color.argb(255, 85, 128, 228)
	Theme.GREEN -> Color.argb(255, 85, 228, 128)
	Theme.ORCHID -> Color.argb(255, 162, 64, 192)
}

fun getColorOpaque(theme: Theme) = when (theme) {
	// Alpha is 255 / 4 = 63 in integer math. The focused variants keep it and halve the channels,
	// e.g. 192 to 96.
	Theme.BLUE -> Color.argb(255 / 4, 0, 0, 255)
	Theme.GREEN -> Color.argb(255 / 4, 0, 255, 0)
	Theme.ORCHID -> Color.argb(255 / 4, 192, 0, 192)
}

fun getColorOpaqueFocused(theme: Theme) = when (theme) {
	Theme.BLUE -> Color.argb(255 / 4, 0, 0, 127)
	Theme.GREEN -> Color.argb(255 / 4, 0, 127, 0)
	Theme.ORCHID -> Color.argb(255 / 4, 96, 0, 96)
}

fun roundToHalf(x: Double): Double {
	// Rounds up to a multiple of 0.5: 1.2 gives ceil(2.4) / 2 = 1.5, and -1.2 gives -1.0.
	return ceil(x * 2) / 2
}

fun Boolean.ternary(ifTrue: () -> Unit, ifFalse: () -> Unit) {
	if (this) ifTrue.invoke() else ifFalse.invoke()
}

// Laplace expansion along the first row
fun determinant(A: ArrayList<ArrayList<Int>>, N: Int): Int {
	// Uses only the top-left N by N block of A. N of 0 or less returns 0, and Int products
	// overflow silently.
	if (N == 1)
		return A[0][0]
	else if (N == 2)
		// For [[1,2],[3,4]]: 1*4 - 3*2 = -2.
		return A[0][0] * A[1][1] - A[1][0] * A[0][1]
	else {
		var sum = 0
		for (i in 0 until N) {
			// Builds the minor for column i from rows 1 to N - 1, leaving out column i.
			val smaller = ArrayList<ArrayList<Int>>()
			for (j in 0 until N - 1)
				smaller.add(ArrayList())
			for (j in 1 until N) {
				val set = ArrayList<Int>()
				for (k in 0 until N)
					if (k != i) set.add(k)
				for (k in set)
					smaller[j - 1].add(A[j][k])
			}
			// (-1)^(i + 2) equals (-1)^i, so the signs go +, -, + from column 0.
			sum += (-1.0).pow(i.toDouble() + 2).toInt() * A[0][i] * determinant(smaller, N - 1)
		}
		return sum
	}
}
