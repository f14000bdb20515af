/*
 * Builds the sources section of the settings screen as a one-column grid holding a single text
 * view that shows the "settings_sources" string.
 */
package renbetia.ilovescience.ilovechemistry.settings.ui.layout

import android.content.Context
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.BaseTextView
import renbetia.ilovescience.ilovechemistry.settings.tools.Strings

import org.jetbrains.anko.custom.ankoView

class SourcesSettingsLayout(ctx:Context) : GridLayout(ctx) {
    init {
        columnCount = 1
        ankoView({ BaseTextView(it) }, 0) {
            text = Strings.get(ctx, "settings_sources")
        }
    }
}
