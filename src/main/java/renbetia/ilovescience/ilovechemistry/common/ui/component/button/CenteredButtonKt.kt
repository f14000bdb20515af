@file:JvmName("CenteredButtonKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.button

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

/**
 * Anko DSL builder that adds a CenteredButton with the given text and click callback to any
 * ViewManager, applying the optional theme and init block.
 */
inline fun ViewManager.centeredButton(
        text: String,
        noinline buttonOnClickListener: () -> Unit,
        theme: Int = 0,
        init: CenteredButton.() -> Unit
): CenteredButton = ankoView({ CenteredButton(it, text, buttonOnClickListener) }, theme, init)
