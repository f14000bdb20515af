/*
 * Anko DSL builders that add a LabelsGrid with one or two label texts to a ViewManager and then
 * run init on it.
 */
@file:JvmName("LabelsGridKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.grid

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.labelsGrid(text: String, theme: Int = 0, init: LabelsGrid.() -> Unit): LabelsGrid {
    return ankoView({ LabelsGrid(it, text) }, theme, init)
}

/**
 * The labels already exist when init runs, because the LabelsGrid constructor adds them.
 */
inline fun ViewManager.labelsGrid(text1: String, text2: String, theme: Int = 0, init: LabelsGrid.() -> Unit): LabelsGrid {
    return ankoView({ LabelsGrid(it, text1, text2) }, theme, init)
}
