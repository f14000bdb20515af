/*
 * Adds an Anko DSL builder that creates a ConcentrationsAlgorithmLayout in any ViewManager,
 * forwarding theme and init to ankoView.
 */
@file:JvmName("ConcentrationsAlgorithmLayoutKt")

package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.layoutAlgorithmConcentrations(theme: Int = 0,
    init: ConcentrationsAlgorithmLayout.() -> Unit) = ankoView({ ConcentrationsAlgorithmLayout(it) }, theme, init)
