/*
 * Shows menu entries taken from one semicolon-separated string and filters them by
 * case-insensitive substring. Each entry is drawn as a one-column grid with at most two ellipsized
 * lines; filter rebuilds list from data, which the other overrides read.
 */
package renbetia.ilovescience.ilovechemistry.algorithm.ui.component.navlist.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.algorithm.activity.AlgorithmActivity
import renbetia.ilovescience.ilovechemistry.algorithm.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter.StringBaseAdapter

import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.textView

class AlgorithmAdapter(ctx: AlgorithmActivity)
  : StringBaseAdapter(ctx) {

  override fun getItem(position: Int): String
      = list[position]

  override fun getCount(): Int
      = list.size

  /**
   * indexOf returns the first match, so duplicate entries share an id: in [a, b, a], position 2
   * gets id 0.
   */
  override fun getItemId(position: Int): Long
      = list.indexOf(getItem(position)).toLong()

  override fun findData(): ArrayList<String>
      = ArrayList(Strings.get(ctx, "menu_items").split(";"))

  override fun filter(filterString: String) {
    val str = filterString.toLowerCase()
    list.clear()

    // An empty query restores every entry; otherwise a query of "ox" or "OX" keeps "Oxidation".
    if (str.isEmpty()) {
      list.addAll(data)
    } else {
      data.forEach {
        val text = it.toLowerCase()
        if (text.contains(str)) {
          list.add(it)
        }
      }
    }
    notifyDataSetChanged()
  }

  override fun getView(i: Int, v: View?, parent: ViewGroup?): GridLayout {
    // A fresh grid is built on every call, the recycled view v is ignored, and a null parent
    // throws.
    val view = parent!!.context.run {
      val cs = getItem(i)

      return@run gridLayout {
        columnCount = 1
        textView {
          textSize = itemTextSize
          text = cs
          setPadding(20, 0, 20, 10)
          minLines = 1
          maxLines = 2
          ellipsize = TextUtils.TruncateAt.END
        }
      }
    }
    return view
  }
}
