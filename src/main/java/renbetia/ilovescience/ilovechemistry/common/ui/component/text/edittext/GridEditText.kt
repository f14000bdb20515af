/*
 * Defines an EditText that sits in one column of a GridLayout and takes half the display width.
 * Its input type, text size and keyboard action come from constructor flags and the activity's
 * device type. Everything is fixed in the init block from the hosting BaseActivity's display size,
 * margin and device type, and setSigned is the one later switch for the input type. getTextFloat
 * and getTextFloatOrOne both turn the text into a Float but handle blank or bad input differently.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.text.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
import android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
import android.view.Gravity
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
import android.widget.EditText
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.getContextThemeWrapper
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.wrapContent

@SuppressLint("ViewConstructor")
open class GridEditText(
	ctx: Context,
	column: Int,
	numeric: Boolean = false,
	signed: Boolean = false,
	enabled: Boolean = true,
	centered: Boolean = false,
	isLast: Boolean = false
) : EditText(getContextThemeWrapper(ctx)) {

	/**
	 * Places the field in column 0 with every flag at its default.
	 */
	constructor(ctx: Context) : this(ctx, 0)

	init {
		(ctx.scanForActivity() as BaseActivity).apply {
			// The width leaves room for two fields per row: with a 1080-pixel display and a margin
			// of 16 this is 540 - 32 = 508.
			layoutParams = GridLayout.LayoutParams().withSize(displaySize.x / 2 - navUI.margin * 2, wrapContent).apply {
				columnSpec = GridLayout.spec(column)
				// This sets the cell gravity; the text gravity below is centered either way.
				if (centered) setGravity(Gravity.CENTER)
			}//endwith
			gravity = Gravity.CENTER
			isEnabled = enabled
			when (numeric) {
				false -> inputType = TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_NO_SUGGESTIONS
				true -> {
					inputType = TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL
					// Signed only matters for numeric fields; a text field ignores it.
					if (signed) inputType =
						inputType or TYPE_NUMBER_FLAG_SIGNED
				}//endifflse
			}//endwhen
			// The when has no else branch, so each DeviceType value needs a size case here.
			setTextSize(
				when (deviceType) {
					DeviceType.MOBILE -> 16F
					DeviceType.TABLET7 -> 22F
					DeviceType.TABLET9,
					DeviceType.TABLET10 -> 28F
				}//endwhen
			)//endcall
			textColor = Color.BLACK
			// Assigning replaces any earlier options. The flag keeps the keyboard from switching
			// to full-screen extract mode.
			imeOptions = IME_FLAG_NO_EXTRACT_UI
			// The last field of a form closes the keyboard instead of moving on.
			if (isLast) imeOptions = imeOptions or IME_ACTION_DONE
		}//endwith
	}//endinit

	/**
	 * False for both INVISIBLE and GONE.
	 */
	val isVisible get() = visibility == VISIBLE

	/**
	 * Returns NaN instead of throwing when the text is blank or not a number, so callers must test
	 * isNaN; "2.5" gives 2.5.
	 */
	fun getTextFloat() = try {
		text.toString().toFloat()
	} catch (ex: NumberFormatException) {
		Float.NaN
	}//endtry
	/**
	 * Blank text, including text of only spaces, counts as 1. Other text that is not a number,
	 * such as "-", lets NumberFormatException escape to the caller.
	 */
	fun getTextFloatOrOne() = when (text.isBlank()) {
		true -> 1F
		false -> text.toString().toFloat()
	}//endwhen

	/**
	 * Overwrites the whole input type, so a text field becomes numeric and any flag set before is
	 * dropped; returns this for chaining.
	 */
	fun setSigned(signed: Boolean): GridEditText {
		if (signed) {
			inputType =
				TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL or TYPE_NUMBER_FLAG_SIGNED
		} else if (!signed) {
			inputType =
				TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL
		}//endifelse
		return this
	}//endfun
}//endclass
