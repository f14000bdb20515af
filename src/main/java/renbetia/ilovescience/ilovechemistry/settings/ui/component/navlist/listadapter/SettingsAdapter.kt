/*
 * Backs the settings navigation list. Menu titles are loaded from a semicolon-separated string and
 * each is shown as a padded text row. The shown entries can be narrowed by a case-insensitive
 * substring filter. The filter rebuilds list from data and then refreshes the view.
 */
package renbetia.ilovescience.ilovechemistry.settings.ui.component.navlist.listadapter

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter.StringBaseAdapter
import renbetia.ilovescience.ilovechemistry.settings.activity.SettingsActivity
import renbetia.ilovescience.ilovechemistry.settings.tools.Strings

import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView

class SettingsAdapter(ctx: SettingsActivity) : StringBaseAdapter(ctx) {

    /**
     * A new row layout is built on every call and convertView is never reused. parent must not be
     * null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): RelativeLayout {
        return parent!!.context.relativeLayout {
            textView {
                textSize = itemTextSize
                text = getItem(position)
                setPadding(20, 0, 20, 0)
            }
        }
    }

    override fun getItem(position: Int): String = list[position]

    override fun getCount(): Int = list.size

    /**
     * The id is the index of the first equal title, so duplicates share an id: for list [A, B, A],
     * position 2 gets id 0.
     */
    override fun getItemId(position: Int): Long = list.indexOf(getItem(position)).toLong()

    /**
     * For example, "Theme;About" yields two items, and an empty value yields one empty item.
     */
    override fun findData(): ArrayList<String> = ArrayList(Strings[ctx, "menu_items"].split(";"))

    /**
     * An empty filter restores all of data. Otherwise the items whose lowercase form contains the
     * lowercase filter are kept in their original order, so "ab" keeps "About".
     */
    override fun filter(filterString: String) {
        val filter = filterString.toLowerCase()
        list.clear()

        if (filter.isEmpty()) {
            list.addAll(data)
        } else {
            for (item: String in data) {
                val string = item.toLowerCase()

                if (string.contains(filter)) {
                    list.add(item)
                }
            }
        }

        notifyDataSetChanged()
    }

}
