/*
 * An Anko DSL builder that creates a ConcentrationsRadio in a ViewManager, applies the optional
 * theme, then runs init.
 */
@file:JvmName("ConcentrationsRadioKt")

package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.internal.concentrations

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

fun ViewManager.concentrationsRadio(theme: Int = 0, init: ConcentrationsRadio.() -> Unit) = ankoView({ ConcentrationsRadio(it) }, theme, init)
