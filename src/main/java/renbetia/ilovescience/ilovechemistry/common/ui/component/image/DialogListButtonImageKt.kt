/*
 * Anko DSL builder that creates a DialogListButtonImage from the parent's context, applies the
 * init block and adds the view to this ViewManager.
 */
@file:JvmName("DialogListButtonImageKt")

package renbetia.ilovescience.ilovechemistry.common.ui.component.image

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

fun ViewManager.dialogListButtonImage(theme: Int = 0, init: DialogListButtonImage.() -> Unit): DialogListButtonImage {
    return ankoView({ DialogListButtonImage(it) }, theme, init)
}
