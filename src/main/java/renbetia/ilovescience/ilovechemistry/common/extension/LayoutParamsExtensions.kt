package renbetia.ilovescience.ilovechemistry.common.extension

import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.RelativeLayout

/**
 * Each helper changes the params it is given and returns the same object, so calls can be
 * chained.
 */
fun GridLayout.LayoutParams.withSize(width: Int, height: Int = width): GridLayout.LayoutParams = apply {
    // height defaults to width, so withSize(100) gives a 100 by 100 cell.
    this.width = width
    this.height = height
}

fun RelativeLayout.LayoutParams.withRule(verb: Int): RelativeLayout.LayoutParams = apply { addRule(verb) }

fun <T : ViewGroup.MarginLayoutParams> T.withMargins(left: Int, top: Int, right: Int, bottom: Int): T = apply {
    setMargins(left, top, right, bottom)
}

fun GridLayout.LayoutParams.withGravity(gravity: Int): GridLayout.LayoutParams = apply { setGravity(gravity) }

/**
 * Replaces any column spec already set with a spec that spans one column.
 */
fun GridLayout.LayoutParams.withColumnSpec(column: Int): GridLayout.LayoutParams = apply { columnSpec = GridLayout.spec(column) }
