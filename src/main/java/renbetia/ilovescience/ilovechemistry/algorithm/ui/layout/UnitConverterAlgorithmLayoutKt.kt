/*
 * Gives Anko DSL code a builder that creates a UnitConverterAlgorithmLayout, adds it to the parent
 * and runs the init block on it.
 */
@file:JvmName("UnitConverterAlgorithmLayoutKt")

package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.layoutAlgorithmUnitConverter(theme: Int = 0, init: UnitConverterAlgorithmLayout.() -> Unit): UnitConverterAlgorithmLayout
        = ankoView({ ctx -> UnitConverterAlgorithmLayout(ctx) }, theme = theme, init = init)
