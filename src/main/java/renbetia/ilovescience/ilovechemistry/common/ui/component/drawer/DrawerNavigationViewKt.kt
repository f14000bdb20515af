/*
 * Adds an Anko DSL builder that creates a DrawerNavigationView with the given drawer and adapter,
 * adds it to the enclosing ViewManager and runs the init block on it.
 */
@file:JvmName("DrawerNavigationViewKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.drawer

import android.view.ViewManager
import android.widget.BaseAdapter

import renbetia.ilovescience.ilovechemistry.common.ui.layout.DrawerBaseLayout

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.drawerNavigationView(drawer: DrawerBaseLayout?, drawerAdapter: BaseAdapter?, theme: Int = 0, init: DrawerNavigationView.() -> Unit) = ankoView({ DrawerNavigationView(it, drawer, drawerAdapter) }, theme) { init() }
