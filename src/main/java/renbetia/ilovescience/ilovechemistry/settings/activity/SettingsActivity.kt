/*
 * Activity for the settings screen. It builds its UI in initialize and carries an integer index
 * across state saves. The index is written under "index" and read back on restore, and then the UI
 * is built again.
 */
package renbetia.ilovescience.ilovechemistry.settings.activity

import android.os.Bundle

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.settings.ui.SettingsUI

import org.jetbrains.anko.setContentView

class SettingsActivity : BaseActivity("settings") {

    /**
     * Starts at 4 and keeps that value until a saved state is restored.
     */
    var index = 4

    override fun initialize() {
        navUI = SettingsUI(this, tag)
        navUI.setContentView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", index)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The bang throws if the "index" key is missing; onSaveInstanceState always writes the
        // key.
        index = savedInstanceState.get("index")!! as Int
        // Builds navUI again after the index is set, so the new UI is created once the restored
        // value is in place.
        initialize()
    }
}
