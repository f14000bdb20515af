/*
 * Builds a single-column grid holding one BaseTextView that shows the settings about text. The
 * ankoView call adds that view to this grid as it is created.
 */
package renbetia.ilovescience.ilovechemistry.settings.ui.layout

import android.content.Context
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.BaseTextView
import renbetia.ilovescience.ilovechemistry.settings.tools.Strings

import org.jetbrains.anko.custom.ankoView

class AboutSettingsLayout : GridLayout {

    constructor(ctx: Context) : super(ctx) {
        columnCount = 1

        ankoView({ BaseTextView(it) }, 0) {
            text = Strings[ctx, "settings_about"]
        }
    }

}
