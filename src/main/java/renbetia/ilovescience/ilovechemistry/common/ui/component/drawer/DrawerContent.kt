/*
 * Builds the pane shown inside a drawer layout as a one-column grid: a header row, a horizontal
 * line, then a scroll view that holds the caller's view. The header's menu image opens the drawer
 * from the left, its centered title comes from the tag, and an info button closes the row. Every
 * size is read from the hosting BaseActivity's bar height and display size, so the context must
 * lead to a BaseActivity.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.drawer

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.R
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.InfoButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.line.horizontalLine
import renbetia.ilovescience.ilovechemistry.common.ui.layout.DrawerBaseLayout

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView

class DrawerContent(ctx : Context, drawer : DrawerBaseLayout?, viewContent : View?, tag : String) : GridLayout(ctx){

    /**
     * Gives no drawer and no content view, so the scroll view is left empty.
     */
    constructor(ctx : Context) : this(ctx, null, null, "")

    /**
     * The cast throws ClassCastException when the found activity is not a BaseActivity.
     */
    private val abCtx = ctx.scanForActivity() as BaseActivity

    /**
     * Public so callers can reach the header's info button after construction.
     */
    val buttonInfo = InfoButton(ctx, abCtx.navUI.barHeight)

    init {
        layoutParams = DrawerLayout.LayoutParams(matchParent, matchParent)
        columnCount = 1
        gridLayout {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, abCtx.navUI.barHeight)
            columnCount = 3
            imageView {
                backgroundResource = R.drawable.nv_menu
                // The icon size is the bar height minus 50, so a 150-pixel bar gives 100 before
                // the 20-pixel margins.
                layoutParams = GridLayout.LayoutParams().withSize(abCtx.navUI.barHeight - 50).apply {
                    setMargins(20, 20, 20, 20)
                }
                onClick {
                    drawer!!.openDrawer(Gravity.LEFT)
                }
            }
            textView {
                // Leaves two bar heights of width for the icon and the info button, so a 1080
                // display with a 150 bar gives 780.
                layoutParams = GridLayout.LayoutParams().withSize(abCtx.displaySize.x - abCtx.navUI.barHeight * 2, abCtx.navUI.barHeight)
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                // Used as an expression, this when must cover every DeviceType, so a new enum
                // value needs a branch here.
                textSize = when(abCtx.deviceType){
                    DeviceType.MOBILE -> 30f
                    DeviceType.TABLET7 -> 36f
                    DeviceType.TABLET9 -> 42f
                    DeviceType.TABLET10 -> 42f
                }
                // Looks up the string named "tag_" plus the tag, and falls back to the raw tag
                // when no such resource exists.
                try {
                    text = Strings().get(abCtx, "tag_$tag").capitalize()
                }catch (e : Resources.NotFoundException){
                    text = tag.capitalize()
                }
                textColor = Color.BLACK
            }
            addView(buttonInfo)
        }
        horizontalLine()
        scrollView {
            // The height is the display height minus the bar height minus 50, so 1920 with a 150
            // bar gives 1720.
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, abCtx.displaySize.y - abCtx.navUI.barHeight - 50)
            overScrollMode = View.OVER_SCROLL_NEVER
            // The fixed id lets other code find this scroll view by id.
            id = R.id.scrollView
            if (viewContent != null) {
                addView(viewContent)
            }

        }
    }
}
