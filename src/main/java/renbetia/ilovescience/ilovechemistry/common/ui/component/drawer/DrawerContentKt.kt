/*
 * Lets Anko layouts declare a DrawerContent inline, building it with the given drawer, content
 * view and tag.
 */
@file:JvmName("DrawerContentKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.drawer

import android.view.View
import android.view.ViewManager

import renbetia.ilovescience.ilovechemistry.common.ui.layout.DrawerBaseLayout

import org.jetbrains.anko.custom.ankoView

/**
 * Runs init on the new DrawerContent after its header and scroll view exist, and a theme of 0
 * keeps the default.
 */
fun ViewManager.drawerContent(drawer : DrawerBaseLayout?,
                              viewContent : View?,
                              tag : String,
                              theme: Int = 0, init: DrawerContent.() -> Unit) = ankoView({ DrawerContent(it, drawer, viewContent, tag) }, theme, init)
