/*
 * A side navigation panel, sized from the hosting activity's display, with a one-line search field
 * stacked above a list. Typing sends the current text to the list's adapter to filter it. Tapping
 * an entry closes the drawer and replaces the drawer layout's scroll view content with the view
 * the activity's navUI builds for that entry. Size, theme, device type and navUI all come from the
 * BaseActivity found through the context.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.drawer

import android.content.Context
import android.graphics.PorterDuff
import android.support.design.widget.NavigationView
import android.support.v4.widget.DrawerLayout
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.BaseAdapter
import android.widget.GridLayout
import android.widget.ListView
import android.widget.ScrollView

import java.io.Serializable

import renbetia.ilovescience.ilovechemistry.common.R
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.tools.getColorAccent
import renbetia.ilovescience.ilovechemistry.common.tools.getColorAccentLight
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.navlist.adapter.FilterableBaseAdapter
import renbetia.ilovescience.ilovechemistry.common.ui.layout.DrawerBaseLayout

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.editText
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.sdk25.coroutines.onItemClick

class DrawerNavigationView (ctx: Context,
                            drawer: DrawerBaseLayout?,
                            private val drawerAdapter: BaseAdapter?) : NavigationView(ctx) {

    /**
     * The cast throws if the context does not lead to a BaseActivity, and the init block below
     * depends on it.
     */
    internal val abCtx = ctx.scanForActivity() as BaseActivity

    /**
     * With no drawer and no adapter, typing in the search field or tapping an item will throw,
     * because both handlers cast or dereference these.
     */
    constructor(ctx: Context) : this(ctx, null, null)

    init{
        // Width is three quarters of the display width, multiplied before the integer division;
        // for example, 1080 px gives 810.
        layoutParams = DrawerLayout.LayoutParams(abCtx.displaySize.x * 3 / 4, abCtx.displaySize.y).apply { gravity = Gravity.START }
        backgroundColor = getColorAccentLight(abCtx.appTheme)
        fitsSystemWindows = true
        gridLayout {
            // A single column stacks the children, so the EditText is child 0 and the ListView is
            // child 1, which the text listener relies on.
            columnCount = 1

            editText {
                imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
                layoutParams = GridLayout.LayoutParams().withSize(matchParent, abCtx.navUI.barHeight).apply { setMargins(20,0,20,0) }
                maxLines = 1
                inputType = InputType.TYPE_CLASS_TEXT
                // `when` is used as an expression here, so any new DeviceType value needs its own
                // branch.
                textSize = when (abCtx.deviceType) {
                    DeviceType.MOBILE -> 24.0f
                    DeviceType.TABLET7 -> 30.0f
                    DeviceType.TABLET9, DeviceType.TABLET10 -> 36.0f
                }
                hint = Strings().get(ctx, "search")
                // mutate() keeps the tint from reaching other views that share the same background
                // drawable state.
                background.mutate().setColorFilter(getColorAccent(abCtx.appTheme), PorterDuff.Mode.SRC_IN)
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) { }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // The lookup by index only works while the list stays the grid's second
                        // child and its adapter is a FilterableBaseAdapter.
                        val grid = parent as GridLayout
                        val list = grid.getChildAt(1) as ListView
                        val adapter = list.adapter as FilterableBaseAdapter<*>
                        adapter.filter(s.toString())
                    }
                })
            }

            listView {
                // The list's height is the display height minus the search bar, so the two fill
                // the screen together; for example, 1920 and 120 give 1800.
                layoutParams = GridLayout.LayoutParams().withSize((matchParent), abCtx.displaySize.y - abCtx.navUI.barHeight)
                overScrollMode = View.OVER_SCROLL_NEVER
                adapter = drawerAdapter
                onItemClick { _, _, position, _ ->
                    drawer!!.closeDrawer(Gravity.LEFT)
                    val scrollView = drawer.findViewById<View>(R.id.scrollView) as ScrollView
                    scrollView.overScrollMode = View.OVER_SCROLL_NEVER
                    // A ScrollView accepts only one child, so the old content has to be removed
                    // before the new view is added.
                    scrollView.removeAllViews() // Clear ScrollView
                    scrollView.addView(abCtx.navUI.contentView((adapter as FilterableBaseAdapter<*>).list[position] as Serializable)) // add new view
                }
            }

        }
    }
}
