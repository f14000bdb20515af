/*
 * Hosts the calculator screen: initialize builds an AlgorithmUI and makes it the content view, and
 * the index of the shown calculator is saved with the instance state and read back on restore.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.activity

import android.os.Bundle

import org.jetbrains.anko.setContentView

import renbetia.ilovescience.ilovechemistry.algorithm.ui.AlgorithmUI
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

class AlgorithmActivity : BaseActivity("algorithms") {

    /**
     * The calculator shown, in the order of the drawer list.
     */
    var index = 0

    override fun initialize() {
        navUI = AlgorithmUI(this, tag)
        navUI.setContentView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", index)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        index = savedInstanceState.getInt("index")
        // The screen is built again here because the build in onCreate ran while index was still
        // 0.
        initialize()
    }
}
