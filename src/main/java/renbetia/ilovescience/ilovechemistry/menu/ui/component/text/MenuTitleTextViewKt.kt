/*
 * Lets Anko layout code add a MenuTitleTextView and set it up through init.
 */
package renbetia.ilovescience.ilovechemistry.menu.ui.component.text

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

/**
 * The theme defaults to 0.
 */
inline fun ViewManager.menuTitleTextView(theme: Int = 0, init: MenuTitleTextView.() -> Unit) =
        ankoView({ MenuTitleTextView(it) }, theme, init)
