/*
 * Chainable View helpers that change a view's visibility or background and return the same view.
 * Reading toggleVisibility has a side effect: each access flips the view between VISIBLE and GONE.
 */
package renbetia.ilovescience.ilovechemistry.common.extension

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import org.jetbrains.anko.backgroundDrawable

val View.toggleVisibility: View
	get() {
		this.visibility = when (this.visibility) {
			View.VISIBLE -> View.GONE
			View.GONE -> View.VISIBLE
			else -> throw NotImplementedError("View.INVISIBLE is not supported")
		}
		return this
	}

fun View.backgroundGradientDrawable(drawable: GradientDrawable): View {
	// API 16 and later use setBackground; older devices go through Anko's backgroundDrawable
	// property.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		this.setBackground(drawable)
	else
		this.backgroundDrawable = drawable
	return this
}
