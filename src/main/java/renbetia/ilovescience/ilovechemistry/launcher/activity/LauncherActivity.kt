package renbetia.ilovescience.ilovechemistry.launcher.activity

import android.content.Intent
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.launcher.ui.LauncherUI
import org.jetbrains.anko.setContentView

class LauncherActivity : BaseActivity("loader") {
    /**
     * The launcher screen alone decides when to open the menu; see LauncherUI.
     */
    override fun initialize() {
        LauncherUI(this).setContentView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result from the started activity closes this launcher too, so backing out of
        // the menu does not return to the splash screen.
        if (resultCode == RESULT_CANCELED)
            finish()
    }
}
