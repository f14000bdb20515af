/*
 * Anko builder: constructs a RelativeBaseLayout, runs init on it and attaches it to this parent.
 */
@file:JvmName("RelativeBaseLayoutKt")

package renbetia.ilovescience.ilovechemistry.common.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.relativeBaseLayout(theme: Int = 0, init: RelativeBaseLayout.() -> Unit) = ankoView (::RelativeBaseLayout,theme, init)
