/*
 * Builds a single-column grid with the authors text above a row that holds a contact button. On a
 * click, the button narrows that row to a third of the display width and sets the settings
 * activity's index to 2. It then rebuilds the activity's content through navUI.
 */
package renbetia.ilovescience.ilovechemistry.settings.ui.layout

import android.content.Context
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.centeredButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.BaseTextView
import renbetia.ilovescience.ilovechemistry.settings.activity.SettingsActivity
import renbetia.ilovescience.ilovechemistry.settings.tools.Strings

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.wrapContent

class AuthorsSettingsLayout(ctx: Context) : GridLayout(ctx) {

    init {
        columnCount = 1

        // The context must resolve to a SettingsActivity, or the cast throws. The button uses its
        // display size, index and navUI.
        val settingsActivity = ctx.scanForActivity() as SettingsActivity

        ankoView({ BaseTextView(it) }, 0) {
            text = Strings[ctx, "settings_authors"]
        }

        relativeLayout {
            // The row starts as wide as displaySize.x, for example 1080, and the click later
            // narrows it to 1080 / 3 = 360.
            layoutParams = GridLayout.LayoutParams().withSize(settingsActivity.displaySize.x, wrapContent)

            centeredButton(Strings[ctx, "settings_button_contact"], {
                // shrink the button row, then switch to the contact page
                this@relativeLayout.layoutParams = GridLayout.LayoutParams().withSize(settingsActivity.displaySize.x / 3, wrapContent)

                // The index is set before the content is rebuilt, so the rebuild sees the new
                // value.
                settingsActivity.index = 2
                settingsActivity.navUI.setContentView(settingsActivity)
            }
            ) {}
        }
    }

}
