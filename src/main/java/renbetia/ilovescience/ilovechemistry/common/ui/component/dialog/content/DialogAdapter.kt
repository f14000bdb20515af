/*
 * Supplies the rows of a single-choice dialog list. Each getView call builds a new row holding one
 * text view for the string at that position, sized by device type. When themed is set, the row
 * also gets a background image looked up from the item's name.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import java.util.Locale
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.tools.getImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class DialogAdapter(
            val ctx: BaseActivity,
            private val list: List<String>,
            private val themed: Boolean = false
) : BaseAdapter() {
  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): RelativeLayout {
    val ui = with(parent!!.context) {
      relativeLayout {
        textView {
          // The image is looked up through the activity found from the parent's context rather
          // than through ctx.
          val activity = this@with.scanForActivity() as BaseActivity
          if (themed) {
            // For an item "water" this asks for "background_water_small". Under a Polish locale
            // the item first passes through getBackground.
            backgroundResource = activity.getImage("background_${getBackground(list[position])}_small")
          }
          layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
          textSize = getItemTextSize()
          // capitalize only upper-cases the first character, so the stored string keeps its own
          // case.
          text = getItem(position).capitalize()
          setPadding(20, 0, 20, 0)
        }
      }
    }
    return ui
  }
  
  override fun getItem(position: Int): String {
    return list[position]
  }
  
  override fun getItemId(position: Int): Long {
    // indexOf returns the first match, so duplicate strings share an id: for ["a","b","a"],
    // position 2 gets id 0.
    return list.indexOf(getItem(position)).toLong()
  }
  
  override fun getCount(): Int {
    return list.size
  }
  
  /**
   * The when has no else branch, so any new DeviceType constant needs a size here before this
   * compiles.
   */
  private fun getItemTextSize() = when (ctx.deviceType) {
    DeviceType.MOBILE -> 24f
    DeviceType.TABLET7 -> 30f
    DeviceType.TABLET9, DeviceType.TABLET10 -> 36f
  }
  
  // Polish item names are translated to English to look up the background image
  private fun getBackground(item: String): String {
    if (ctx.locale == Locale("pl"))
      return Strings().toEnglish(item).toLowerCase()
    return item
  }
}
