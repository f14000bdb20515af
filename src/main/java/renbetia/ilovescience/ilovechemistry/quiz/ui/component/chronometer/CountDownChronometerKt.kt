/*
 * Anko DSL builder that lets layouts create a CountDownChronometer with its base, label and expiry
 * listener, then applies theme and init as for built-in views.
 */
@file:JvmName("CountDownChronometerKt")

package renbetia.ilovescience.ilovechemistry.quiz.ui.component.chronometer

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

@Suppress("NOTHING_TO_INLINE")
inline fun ViewManager.countDownChronometer(base: Long, label: String, noinline listener: () -> Unit,
                                                           theme: Int = 0, init: CountDownChronometer.() -> Unit) =
        ankoView({ CountDownChronometer(it, base, label, listener) }, theme, init)
