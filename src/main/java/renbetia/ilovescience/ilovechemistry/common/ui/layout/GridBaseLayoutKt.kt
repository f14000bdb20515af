/*
 * Anko builder that constructs a GridBaseLayout with the given tag and content view, runs init on
 * it and attaches it.
 */
@file:JvmName("GridBaseLayoutKt")

package renbetia.ilovescience.ilovechemistry.common.ui.layout

import android.view.View
import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.gridBaseLayout(tag: String, viewContent: View?, theme: Int = 0,init: GridBaseLayout.() -> Unit) = ankoView ({ GridBaseLayout(it, tag, viewContent) },theme, init)
