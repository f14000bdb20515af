/*
 * Builds the contact section of the settings screen as a one-column grid: a heading text, then a
 * centred two-column row with a Facebook-link button and an email button. Both buttons get their
 * width and text size from the owning SettingsActivity's display size and device type. Each passes
 * its action to touchListener as a trailing lambda.
 */
package renbetia.ilovescience.ilovechemistry.settings.ui.layout

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.backgroundGradientDrawable
import renbetia.ilovescience.ilovechemistry.common.extension.withMargins
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.rounded
import renbetia.ilovescience.ilovechemistry.common.ui.component.touchListener
import renbetia.ilovescience.ilovechemistry.common.ui.component.text.textview.BaseTextView
import renbetia.ilovescience.ilovechemistry.settings.activity.SettingsActivity
import renbetia.ilovescience.ilovechemistry.settings.tools.Strings

import org.jetbrains.anko.button
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.wrapContent

class ContactSettingsLayout(ctx:Context) : GridLayout(ctx) {
    init {
        columnCount = 1
        // The view must be created in a SettingsActivity context, or this cast throws during
        // construction; both buttons read displaySize and deviceType from it.
        val settingsActivity = ctx.scanForActivity() as SettingsActivity

        ankoView({ BaseTextView(it) }, 0) {
            text = Strings.get(ctx, "settings_contact")
        }
        // A nested two-column grid, centred in the outer column, puts the two buttons side by side
        // on one row.
        gridLayout {
            layoutParams = GridLayout.LayoutParams().apply {
                setGravity(Gravity.CENTER)
            }
            columnCount = 2
            button {
                // Each button is a third of the screen width, so 1080 px gives 360 px. This 20 px
                // right margin plus the email button's 20 px left margin leave a 40 px gap.
                layoutParams = LayoutParams().withSize(
                        settingsActivity.displaySize.x / 3, wrapContent
                ).withMargins(left = 0, top = 0, right = 20, bottom = 0)
                text = Strings.get(ctx, "settings_button_facebook")
                // A when used as an expression without else must cover every DeviceType constant,
                // so a new device type needs a size here and in the email button.
                textSize = when (settingsActivity.deviceType) {
                    DeviceType.MOBILE -> 16f
                    DeviceType.TABLET7 -> 24f
                    DeviceType.TABLET9 -> 32f
                    DeviceType.TABLET10 -> 32f
                }
                settingsActivity.apply {
                    backgroundGradientDrawable(rounded(this))
                    // Clearing the transformation method shows the label exactly as the string
                    // resource gives it, not in any all-caps form the button style applies.
                    transformationMethod = null
                    setOnTouchListener { v, event ->
                        touchListener(this, v, event) {
                            try {
                                // Opens the "_facebook" string as a URI with whatever app handles
                                // ACTION_VIEW; if no app does, the tap is ignored instead of
                                // crashing.
                                ctx.startActivity(Intent(Intent.ACTION_VIEW,
                                        Uri.parse(Strings.get(
                                                settingsActivity,
                                                "_facebook"
                                        ))))
                            } catch (e: ActivityNotFoundException) {
                                // no app can open the link
                            }
                        }
                    }
                }
            }
            button {
                layoutParams = LayoutParams().withSize(
                        settingsActivity.displaySize.x / 3, wrapContent
                ).withMargins(left = 20, top = 0, right = 0, bottom = 0)
                text = Strings.get(ctx, "settings_button_email")
                textSize = when (settingsActivity.deviceType) {
                    DeviceType.MOBILE -> 16f
                    DeviceType.TABLET7 -> 24f
                    DeviceType.TABLET9 -> 32f
                    DeviceType.TABLET10 -> 32f
                }
                settingsActivity.apply {
                    backgroundGradientDrawable(rounded(this))
                    transformationMethod = null
                    setOnTouchListener { v, event ->
                        touchListener(this, v, event) {
                            // ACTION_SENDTO with a URI of mailto: plus the "_email" string limits
                            // the targets to apps that compose email.
                            val emailIntent = Intent(Intent.ACTION_SENDTO,
                                    Uri.parse("mailto:" + Strings.get(
                                            settingsActivity,
                                            "_email"
                                    )))
                            // The chooser lets the user pick the mail app each time, under the
                            // title "Send mail...".
                            settingsActivity.startActivity(Intent.createChooser(emailIntent,
                                    "Send mail..."))
                        }
                    }
                }
            }
        }
    }
}
