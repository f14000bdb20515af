/*
 * Feeds the dictionary drawer list. findData collects each entry's word for the activity's locale,
 * and filter rebuilds the visible list from the inherited data and then notifies the list view.
 * getItem, getCount and getItemId all read list, so they reflect the current filter.
 */
package renbetia.ilovescience.ilovechemistry.dictionary.ui.component.navlist.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.textView

import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter.StringBaseAdapter
import renbetia.ilovescience.ilovechemistry.data.dao.DictionaryDao
import renbetia.ilovescience.ilovechemistry.dictionary.activity.DictionaryActivity

class DictionaryAdapter(ctx: DictionaryActivity): StringBaseAdapter(ctx) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): GridLayout {

        val parentView = parent!!
        val view: GridLayout
        // Each call builds a new single-column row holding the capitalized word, limited to two
        // lines and ending in an ellipsis.
        with(parentView.context){ view = gridLayout { columnCount = 1
            textView { textSize = itemTextSize
                val item = getItem(position)

                text = item.capitalize()
                setPadding(20, 0, 20, 10)
                minLines = 1; maxLines = 2
                ellipsize = TextUtils.TruncateAt.END

            }
        } }
        return view
    }

    override fun getItem(position: Int): String = list[position]

    override fun getCount(): Int = list.size

    /**
     * This is the first index of the word, so a repeated word shares one id: in [acid, base,
     * acid], position 2 gets id 0.
     */
    override fun getItemId(position: Int): Long = list.indexOf(getItem(position)).toLong()

    override fun findData(): ArrayList<String> {

        val list = ArrayList<String>()

        DictionaryDao.findAll(ctx.getLocaleString())
                .forEach { list.add(it.word) }

        return list
    }

    override fun filter(filterString: String) {

        val fs = filterString.toLowerCase()

        // list is cleared so it is rebuilt from data instead of being narrowed further. For
        // example, "OX" keeps "Oxide" and "redox", and an empty string brings back every word.
        list.clear()

        // case-insensitive match, original entries are kept
        if (fs.isEmpty()) list.addAll(data)
        else
            data
                    .filterTo(list) { it.toLowerCase().contains(fs) }

        notifyDataSetChanged()
    }
}
