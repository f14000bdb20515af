/*
 * Builds a single-column page: first a three-cell title bar holding a menu icon, a localized title
 * and an info button, then a horizontal divider, then the optional content view. Sizes come from
 * the hosting BaseActivity's bar height, display width and device type. buttonInfo and menuButton
 * stay public for use after construction.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView

import renbetia.ilovescience.ilovechemistry.common.R
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.tools.getThemedImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.InfoButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.line.HorizontalLine

import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textView

@SuppressLint("ViewConstructor")
class GridBaseLayout(ctx: Context, val _tag: String, viewContent: View?) : GridLayout(ctx) {

    //get Main Activity
    private val abCtx: BaseActivity = ctx.scanForActivity() as BaseActivity
    /**
     * Built in a property initializer after abCtx, which works because initializers and init
     * blocks run in declaration order.
     */
    val buttonInfo: InfoButton = InfoButton(ctx, abCtx.navUI.barHeight)
    /**
     * Assigned inside init, so it can only be read once the constructor has returned.
     */
    lateinit var menuButton: ImageView

    /**
     * Constructor
     *
     * @param ctx: Context of the hosting activity
     */
    constructor(ctx: Context) : this(ctx, "", null)


    init {
        //Set Layout Background Ressource
        setBackgroundResource(getThemedImage(abCtx,"background"))

        //Set Layout Attributes
        layoutParams = DrawerLayout.LayoutParams(matchParent, matchParent)
        columnCount = 1

        val titleBar = gridLayout {
            layoutParams = GridLayout.LayoutParams().withSize(matchParent,abCtx.navUI.barHeight)
            columnCount = 3

            menuButton =  imageView {

                layoutParams = GridLayout.LayoutParams().withSize(abCtx.navUI.barHeight-50).apply { setMargins(20,20,20,20)}
                setBackgroundResource(R.drawable.nv_menu)
            }

            textView {
                // The width leaves one bar height for each side cell: with a display width of 1080
                // and a bar height of 150, the title gets 780.
                layoutParams = GridLayout.LayoutParams().withSize(abCtx.displaySize.x-abCtx.navUI.barHeight *2,abCtx.navUI.barHeight)
                gravity = Gravity.CENTER
                // This is an exhaustive when expression, so adding a DeviceType value requires
                // adding a text size here.
                textSize = when (abCtx.deviceType) {
                    DeviceType.MOBILE -> 30f
                    DeviceType.TABLET7 -> 36f
                    DeviceType.TABLET9, DeviceType.TABLET10 -> 42f
                }
                // Looks up the string named tag_ plus the tag, for example tag_periodic; if no
                // such resource exists, the raw tag is capitalized instead.
                text = try {
                    Strings().get(abCtx,"tag_$_tag").capitalize()
                }catch (e: Resources.NotFoundException){
                    _tag.capitalize()
                }
            }

            addView(buttonInfo)
        }

        //Add horizontal line between title and content
        addView(HorizontalLine(context))

        //Check content view
        if (viewContent != null) this.addView(viewContent)
    }

}
