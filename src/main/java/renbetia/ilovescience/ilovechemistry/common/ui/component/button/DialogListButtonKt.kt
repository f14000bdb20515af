/*
 * Anko DSL builder that creates a DialogListButton from the list, layout params and selection
 * callback, adds it to this ViewManager and runs the init block.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.view.ViewGroup
import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.dialogListButton(scopeParams: ArrayList<String>, lparams: ViewGroup.LayoutParams, noinline onSelectListener: () -> Unit, theme: Int = 0, scrollDownBtnInit: DialogListButton.() -> Unit): DialogListButton {
    return ankoView({ DialogListButton(it, scopeParams, lparams, onSelectListener) }, theme,  scrollDownBtnInit)
}
