/*
 * Loads string pairs at construction, choosing a findData overload by whether an item was passed
 * in, then copies the result into list.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter

import java.io.Serializable
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity

abstract class StringPairBaseAdapter(
    ctx: BaseActivity,
    item: Serializable?
): FilterableBaseAdapter<Pair<String, String>>(ctx){
    /**
     * A null item selects the no-argument overload. Both overloads run before subclass properties
     * are initialised.
     */
    init {
        if (item != null) {
            data.addAll(findData(item))
        } else {
            data.addAll(findData())
        }
        list.addAll(data)
    }

    abstract fun findData(): ArrayList<Pair<String,String>>
    abstract fun findData(item: Serializable): ArrayList<Pair<String,String>>
}
