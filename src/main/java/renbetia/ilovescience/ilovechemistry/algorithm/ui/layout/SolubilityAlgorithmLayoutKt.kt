/*
 * Exposes a DSL builder that creates a SolubilityAlgorithmLayout, adds it to any ViewManager and
 * runs init on it.
 */
@file:JvmName("SolubilityAlgorithmLayoutKt")

package renbetia.ilovescience.ilovechemistry.algorithm.ui.layout

import android.view.ViewManager

import org.jetbrains.anko.custom.ankoView

fun ViewManager.layoutAlgorithmSolubility(theme: Int = 0, init: SolubilityAlgorithmLayout.() -> Unit): SolubilityAlgorithmLayout = ankoView({ ctx -> SolubilityAlgorithmLayout(ctx) }, theme, init)
