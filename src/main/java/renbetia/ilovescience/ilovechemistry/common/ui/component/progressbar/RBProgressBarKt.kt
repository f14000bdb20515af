/*
 * Anko DSL entry point that builds an RBProgressBar with the layout's context, applies the
 * optional theme and the init block, and adds the bar to the enclosing ViewManager.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.progressbar

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.rbProgressBar(theme: Int = 0, init: RBProgressBar.() -> Unit) =
	ankoView({ RBProgressBar(it) }, theme, init)
