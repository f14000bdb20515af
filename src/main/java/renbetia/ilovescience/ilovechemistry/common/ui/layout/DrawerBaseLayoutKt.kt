/*
 * Anko builder that passes the tag, adapter and content view to DrawerBaseLayout through a lambda
 * factory, since the constructor needs more than the Context that Anko supplies.
 */
@file:JvmName("DrawerBaseLayoutKt")

package renbetia.ilovescience.ilovechemistry.common.ui.layout

import android.view.View
import android.view.ViewManager
import android.widget.BaseAdapter

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.drawerBaseLayout(tag: String, drawerAdapter: BaseAdapter?, viewContent: View?, theme: Int = 0, init: DrawerBaseLayout.() -> Unit) = ankoView ({ DrawerBaseLayout(it, tag, drawerAdapter, viewContent) },theme, init)
