/*
 * Base for list adapters that hold two lists of serializable items and set their item text size by
 * device type.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter

import android.widget.BaseAdapter
import java.io.Serializable
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType

abstract class FilterableBaseAdapter<C : Serializable> (
    val ctx: BaseActivity
): BaseAdapter() {

    /**
     * Both lists start empty. The subclass init blocks fill data first and then copy it into list.
     */
    val data = ArrayList<C>()
    val list = ArrayList<C>()

    abstract fun filter(filterString: String)

    /**
     * Recomputed on every read. The when has no else branch, so it only compiles while every
     * DeviceType value is mapped.
     */
    val itemTextSize: Float get() {
        return when (ctx.deviceType) {
            DeviceType.MOBILE -> 24f
            DeviceType.TABLET7 -> 30f
            DeviceType.TABLET9 -> 36f
            DeviceType.TABLET10 -> 36f
        }
    }
}
