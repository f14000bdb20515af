/*
 * Lets Anko builders add a ClapeyronAlgorithmLayout to any ViewManager, passing the theme and init
 * block through.
 */
@file:JvmName("ClapeyronAlgorithmLayoutKt")

package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.layoutAlgorithmClapeyron(theme: Int = 0, init: ClapeyronAlgorithmLayout.() -> Unit) = ankoView({
    ClapeyronAlgorithmLayout(it)
}, theme, init)
