/*
 * Anko builder: constructs a BaseLayout, runs init on it and attaches it to this parent.
 */
@file:JvmName("BaseLayoutKt")

package renbetia.ilovescience.ilovechemistry.common.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.baseLayout(theme: Int = 0, init: BaseLayout.() -> Unit) = ankoView (::BaseLayout,theme, init)
