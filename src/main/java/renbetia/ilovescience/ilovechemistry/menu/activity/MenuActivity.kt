/*
 * Shows the main menu as a tile grid whose column count follows screen orientation, and can send
 * the user to the app's store listing once. initialize builds the content view and uses up the
 * redirectToStore flag. onActivityResult calls initialize again when the settings screen returns,
 * which rebuilds the layout. The menu UI starts settings with request code 2.
 */
package renbetia.ilovescience.ilovechemistry.menu.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.menu.tools.Strings
import renbetia.ilovescience.ilovechemistry.menu.ui.MenuTilesUI
import org.jetbrains.anko.setContentView

class MenuActivity : BaseActivity("menu") {
    override fun initialize() {
        // ORIENTATION_PORTRAIT is 1 and ORIENTATION_LANDSCAPE is 2, so the grid gets 2 or 3
        // columns; any other orientation value matches neither branch and no content view is set.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT,
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Two columns in portrait, three in landscape
                MenuTilesUI(this, columnsCount = resources.configuration.orientation + 1).setContentView(this)
            }
        }
        // The launching intent must carry a Boolean redirectToStore extra: with no extras, or
        // without that key, this line throws.
        val redirectToStore = intent.extras!!.get("redirectToStore") as Boolean
        if (redirectToStore) {
            // Cleared once used, so a later initialize (after settings) does not open the store
            // again.
            intent.putExtra("redirectToStore", false)
            // The market-scheme URI is tried first; if no installed app handles it, the catch
            // opens the https listing instead.
            try {
                val uri = Uri.parse(Strings.get(this, "market_uri"))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                val uri = Uri.parse(Strings.get(this, "browser_uri"))
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    /**
     * Only request code 2 (settings) is acted on; results from the other screens the menu starts
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2 -> this.initialize()
        }
    }
}
