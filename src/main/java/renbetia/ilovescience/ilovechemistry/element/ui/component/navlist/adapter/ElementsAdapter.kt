/*
 * Supplies the element screen's side list with the element's reactions as name-to-formula pairs.
 * findData(Element) turns each reaction code into a pair through ReactionDao in the current
 * locale. The pairs shown are held in list, while data holds the full set. filter rebuilds list
 * from data and notifies the view. getView renders each pair as a one-column grid: a name row
 * followed by one row per formula line.
 */
package renbetia.ilovescience.ilovechemistry.element.ui.component.navlist.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import java.io.Serializable

import kotlin.NotImplementedError

import renbetia.ilovescience.ilovechemistry.common.extension.clean
import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter.StringPairBaseAdapter
import renbetia.ilovescience.ilovechemistry.data.Element
import renbetia.ilovescience.ilovechemistry.data.dao.ReactionDao
import renbetia.ilovescience.ilovechemistry.element.activity.ElementActivity

import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.textView

class ElementsAdapter(ctx: ElementActivity, item: Element) : StringPairBaseAdapter(ctx, item) {

    /**
     * The parent must not be null; the !! throws if it is.
     */
    override fun getView(i: Int, v: View?, parent: ViewGroup?): GridLayout {

        return parent!!.context.gridLayout {
            columnCount = 1
            val item = getItem(i)
            // A formula such as "A\nB" gives two rows below the name.
            val formulaLines = item.second.split("\n").toMutableList()
            textView {
                textSize = itemTextSize
                // The name may wrap to two lines before being cut with an ellipsis, while each
                // formula row is held to one line.
                text = item.first.capitalize()
                setPadding(20, 0, 20, 10)
                minLines = 1
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            for (line in formulaLines) {
                textView {
                    textSize = itemTextSize
                    text = line.clean
                    setPadding(20, 0, 20, 0)
                    minLines = 1
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }
    }

    override fun getItem(position: Int): Pair<String, String> {
        return list[position]
    }

    override fun getCount() = list.size

    /**
     * indexOf returns the first equal pair. For example, with list [(a,x),(b,y),(a,x)], position 2
     * gets id 0.
     */
    override fun getItemId(position: Int) = list.indexOf(getItem(position)).toLong()

    override fun filter(filterString: String) {
        // An empty query restores every pair from data. Otherwise, matching is by case-insensitive
        // substring.
        val query = filterString.toLowerCase()
        list.clear()
        if (query.isEmpty()) {
            list.addAll(data)
        } else {
            for (item in data) {
                // A pair matches on its name or on its cleaned formula, the same cleaned text that
                // getView displays.
                if (item.first.toLowerCase().contains(query) || item.second.clean.toLowerCase().contains(query)) {
                    list.add(item)
                }
            }
        }
        // Called after list is fully rebuilt, so the list view redraws from the new contents.
        notifyDataSetChanged()
    }

    /**
     * Only the variant taking an item returns data; this one throws NotImplementedError when
     * called.
     */
    override fun findData() : ArrayList<Pair<String,String>> = throw NotImplementedError()

    override fun findData(item: Serializable): ArrayList<Pair<String, String>> {

        val found = arrayListOf<Pair<String, String>>()
        // The item is cast to Element, and the cast throws if it is anything else.
        item as Element
        // When reactionsCodes is null, the result is an empty list. Otherwise, pairs follow the
        // order of the codes.
        item.reactionsCodes?.forEach {
            // Throws if a code has no reaction in the current locale.
            val reaction = ReactionDao.findByCode(ctx.getLocaleString(), it)!!
            found.add(Pair(reaction.name, reaction.formula))
        }
        return found
    }
}
