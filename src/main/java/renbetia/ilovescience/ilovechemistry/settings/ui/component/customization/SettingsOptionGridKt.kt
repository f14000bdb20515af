/*
 * Adds an Anko builder call that creates a SettingsOptionGrid inside a parent view.
 */
@file:JvmName("SettingsOptionGridKt")

package renbetia.ilovescience.ilovechemistry.settings.ui.component.customization

import android.view.ViewManager
import org.jetbrains.anko.AnkoViewDslMarker
import org.jetbrains.anko.custom.ankoView

/**
 * noinline lets the listener be passed to the constructor as an ordinary function value.
 */
inline fun ViewManager.settingsOptionGrid(
    title: String,
    message: String,
    noinline listener: () -> Unit,
    theme: Int = 0,
    init: (@AnkoViewDslMarker SettingsOptionGrid).() -> Unit
) = ankoView({ SettingsOptionGrid(it, title, message, listener) }, theme, init)
