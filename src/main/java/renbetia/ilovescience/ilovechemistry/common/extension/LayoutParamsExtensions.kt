package renbetia.ilovescience.ilovechemistry.common.extension

import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.RelativeLayout

/**
 * Each helper changes the params it is given and returns the same object, so calls can be
 * chained; the plain-function forms take the params first.
 */
fun GridLayout.LayoutParams.withSize(width: Int, height: Int = width): GridLayout.LayoutParams = apply {
    this.width = width
    this.height = height
}

@JvmName("withSizeOf")
fun withSize(params: GridLayout.LayoutParams, width: Int, height: Int = width) = params.withSize(width, height)

fun RelativeLayout.LayoutParams.withRule(verb: Int): RelativeLayout.LayoutParams = apply { addRule(verb) }

@JvmName("withRuleOf")
fun withRule(params: RelativeLayout.LayoutParams, verb: Int) = params.withRule(verb)

fun withRule(params: RelativeLayout.LayoutParams, verb: Int, subject: Int) = params.apply { addRule(verb, subject) }

fun <T : ViewGroup.MarginLayoutParams> T.withMargins(left: Int, top: Int, right: Int, bottom: Int): T = apply {
    setMargins(left, top, right, bottom)
}

@JvmName("withMarginsOf")
fun <T : ViewGroup.MarginLayoutParams> withMargins(params: T, left: Int, top: Int, right: Int, bottom: Int) =
        params.withMargins(left, top, right, bottom)

fun GridLayout.LayoutParams.withGravity(gravity: Int): GridLayout.LayoutParams = apply { setGravity(gravity) }

fun GridLayout.LayoutParams.withColumnSpec(column: Int): GridLayout.LayoutParams = apply { columnSpec = GridLayout.spec(column) }
