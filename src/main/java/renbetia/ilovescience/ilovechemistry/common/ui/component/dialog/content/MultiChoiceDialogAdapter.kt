/*
 * Supplies rows for a multi-choice dialog list, built like the single-choice rows. Each row's
 * background also shows whether that position is checked. The checked state is not held here but
 * read from the view that contains the ListView, so getView works only inside that arrangement.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.tools.getColorOpaque
import renbetia.ilovescience.ilovechemistry.common.tools.getImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class MultiChoiceDialogAdapter(
            val ctx: BaseActivity,
            private val list: List<String>,
            private val themed: Boolean = false
) : BaseAdapter() {
  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): RelativeLayout {
    // parent!! throws if no parent is passed, and convertView is never reused, so each call makes
    // a new row.
    val ui = with(parent!!.context) {
      relativeLayout {
        val activity = this@with.scanForActivity() as BaseActivity
        textView {
          if (themed) {
            // Unlike the single-choice adapter, the item string goes into the image name with no
            // locale translation.
            backgroundResource = activity.getImage("background_${list[position]}_small")
          }
          layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
          textSize = getItemTextSize()
          text = getItem(position).capitalize()
          setPadding(20, 0, 20, 0)
        }
        // Highlight the row when it is checked in the enclosing multi-choice view
        backgroundColor = if (((parent as ListView).parent as BaseDialogMultiChoiceListContentView)
                      .checked[position]) {
          getColorOpaque(activity.appTheme)
        } else {
          Color.TRANSPARENT
        }
      }
    }
    
    return ui
  }
  
  override fun getItem(position: Int): String {
    return list[position]
  }
  
  override fun getItemId(position: Int): Long {
    // Duplicate strings resolve to the index of their first occurrence.
    return list.indexOf(getItem(position)).toLong()
  }
  
  override fun getCount(): Int {
    return list.size
  }
  
  /**
   * The sizes are in the text view's default unit and must cover every DeviceType, since the when
   * has no else.
   */
  private fun getItemTextSize() = when (ctx.deviceType) {
    DeviceType.MOBILE -> 24f
    DeviceType.TABLET7 -> 30f
    DeviceType.TABLET9, DeviceType.TABLET10 -> 36f
  }
}
