/*
 * String adapter that fills data from findData at construction and starts list as a full copy of
 * it.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

abstract class StringBaseAdapter(
    ctx: BaseActivity
): FilterableBaseAdapter<String>(ctx) {

    /**
     * findData runs during construction, before subclass properties are initialised, so it must
     * not rely on them.
     */
    init {
        data.addAll(findData())
        list.addAll(data)
    }

    abstract fun findData(): ArrayList<String>
}
