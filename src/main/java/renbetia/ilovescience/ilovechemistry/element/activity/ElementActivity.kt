/*
 * Shows one element. The Element from the launching intent's extras is stored on the activity and
 * handed to ElementUI, which becomes the content view. The element is saved to instance state
 * under the same "element" key and read back from it.
 */
package renbetia.ilovescience.ilovechemistry.element.activity

import android.os.Bundle

import org.jetbrains.anko.setContentView

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.element.ui.ElementUI

class ElementActivity : BaseActivity("element") {

    lateinit var element: Element
    override fun initialize() {
        // The !! throws if the activity was started without extras.
        element = intent.extras!!["element"] as Element

        navUI = ElementUI(this, tag)

        navUI.setContentView(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)
        outState.putSerializable("element", element)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        element = savedInstanceState.get("element")!! as Element

        initialize()
    }
}
