package renbetia.ilovescience.ilovechemistry.periodictable.activity

import org.jetbrains.anko.setContentView

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.periodictable.ui.PeriodicTableUI

class PeriodicTableActivity : BaseActivity("periodic") {

    /**
     * Every element in atomic-number order, filled by PeriodicTableUI before the table is built.
     */
    @Volatile
    var elements: ArrayList<Element> = ArrayList()

    override fun initialize() {
        // A new PeriodicTableUI is built on each call; unlike navUI in other screens, no reference
        // to it is kept.
        PeriodicTableUI(this, tag).setContentView(this)
    }
}
