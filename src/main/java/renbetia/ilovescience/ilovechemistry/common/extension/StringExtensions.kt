package renbetia.ilovescience.ilovechemistry.common.extension

import android.graphics.Color
import android.text.InputType
import android.widget.EditText
import java.util.Locale
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

/**
 * The language code of the data files: "pl" only for exactly Locale("pl"), else "en".
 */
fun BaseActivity.getLocaleString(): String = if (locale == Locale("pl")) "pl" else "en"

/**
 * The display form of a formula or text line: without the white space around it.
 */
val String.clean: String
    get() = trim()

/**
 * Removes every occurrence of s, e.g. "a-b".remove("-") gives "ab".
 */
fun String.remove(s: String): String = replace(s, "")

/**
 * A blank string counts as 1.
 */
val String.toFloatOrOne: Float
    get() = if (isBlank()) 1F else toFloat()

/**
 * Builds a new list, leaving both inputs unchanged; [1, 2] concat [3] gives [1, 2, 3].
 */
infix fun <T> ArrayList<T>.concat(other: ArrayList<T>): ArrayList<T> = ArrayList(this).apply { addAll(other) }

/** Sets the hint in black, for light cells. */
fun <T : EditText> T.hintB(hint: String): T = apply {
    this.hint = hint
    setHintTextColor(Color.BLACK)
}

/** Sets the hint in white, for dark cells. */
fun <T : EditText> T.hintW(hint: String): T = apply {
    this.hint = hint
    setHintTextColor(Color.WHITE)
}

fun EditText.enabled(inputType: Int) {
    isEnabled = true
    // The input type must be given again, because disabled() set it to TYPE_NULL.
    this.inputType = inputType
}

fun EditText.disabled() {
    isEnabled = false
    // TYPE_NULL as well as isEnabled false, so the field takes no typed text until enabled()
    // restores a type.
    inputType = InputType.TYPE_NULL
}
