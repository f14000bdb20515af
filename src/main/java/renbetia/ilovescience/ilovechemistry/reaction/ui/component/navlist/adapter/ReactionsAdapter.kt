/*
 * Feeds the reaction navigation list with name and formula pairs for every reaction in the current
 * language, and filters them as the user types. Each row is a one-column grid with the name above
 * one text line per formula line. filter rebuilds the visible list from the full data and then
 * notifies the view, so getView, getCount and getItem always read the filtered list.
 */
package renbetia.ilovescience.ilovechemistry.reaction.ui.component.navlist.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import java.io.Serializable
import renbetia.ilovescience.ilovechemistry.common.extension.clean
import renbetia.ilovescience.ilovechemistry.common.extension.getLocaleString
import renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter.StringPairBaseAdapter
import renbetia.ilovescience.ilovechemistry.data.dao.ReactionDao
import renbetia.ilovescience.ilovechemistry.reaction.activity.ReactionActivity
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.textView

class ReactionsAdapter(ctx: ReactionActivity): StringPairBaseAdapter(ctx, null)
{
    override fun getView(i: Int, v: View?, parent: ViewGroup?): GridLayout
    {
        val grid = parent!!.context.gridLayout()
        {
            columnCount = 1

            val item = getItem(i)
            // Blank lines are dropped so they don't add empty rows; for example "A + B\n\nC" gives
            // the two rows "A + B" and "C".
            val formulaLines = item.second.split("\n").toMutableList().apply { removeAll { it == "" } }

            textView()
            {
                textSize = itemTextSize
                // The name may take two lines and is cut with an ellipsis after that; each formula
                // line is held to one line.
                text = item.first.capitalize()
                setPadding(20, 0, 20, 10)

                minLines = 1
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }

            for (line in formulaLines)
            {
                textView()
                {
                    textSize = itemTextSize
                    text = line.clean
                    setPadding(20, 0, 20, 0)

                    minLines = 1
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }

        return grid
    }

    override fun getItem(position: Int) = list[position]
    override fun getCount() = list.size
    /**
     * indexOf returns the first equal pair, so a duplicate name and formula pair gets the id of
     * its first occurrence rather than its own position.
     */
    override fun getItemId(position: Int) = list.indexOf(getItem(position)).toLong()

    override fun findData(item: Serializable): ArrayList<Pair<String, String>> = TODO()

    override fun findData(): ArrayList<Pair<String, String>>
    {
        val found = ArrayList<Pair<String, String>>()
        // Each reaction contributes its name as first and its formula as second, the shape that
        // getView and filter expect.
        ReactionDao.findAll(ctx.getLocaleString()).forEach { found.add(Pair(it.name, it.formula)) }
        return found
    }

    override fun filter(filterString: String)
    {
        // The filter is lower-cased here and each compared text is lower-cased too, so the match
        // ignores case.
        var filter = filterString.toLowerCase()

        list.clear()
        if (filter.isEmpty()) list.addAll(data)
        else
        {
            data.forEach {
                val cleanFormula = it.second.clean.toLowerCase()
                // The formula is also matched with its sub- and superscripts written as plain characters
                if (it.first.toLowerCase().contains(filter) || cleanFormula.contains(filter) ||
                        cleanFormula.replace('\u2071', 'i').replace('\u00b0', '\'')
                                .replace('\u1d3c', 'o').replace('\u207b', '-').replace('\u207a', '+')
                                .replace('\u2070', '0').replace('\u00b9', '1').replace('\u00b2', '2')
                                .replace('\u00b3', '3').replace('\u2074', '4').replace('\u2075', '5')
                                .replace('\u2076', '6').replace('\u2077', '7').replace('\u2078', '8')
                                .replace('\u2079', '9').replace('\u2080', '0').replace('\u2081', '1')
                                .replace('\u2082', '2').replace('\u2083', '3').replace('\u2084', '4')
                                .replace('\u2085', '5').replace('\u2086', '6').replace('\u2087', '7')
                                .replace('\u2088', '8').replace('\u2089', '9').replace("\u2192", "->")
                                .replace("\u21cc", "<->").replace('\u00b7', '*').contains(filter))
                    list.add(it)
            }
        }

        // This runs in both branches so the list view redraws from the rebuilt list.
        notifyDataSetChanged()
    }
}
