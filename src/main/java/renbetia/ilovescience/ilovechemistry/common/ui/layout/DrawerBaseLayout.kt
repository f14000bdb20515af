/*
 * A DrawerLayout that takes its themed background from the hosting BaseActivity and builds two
 * children in init. The first is a DrawerContent wrapping the given view and tag, exposed through
 * content. The second is a DrawerNavigationView fed by the adapter. Both children receive a
 * reference to this layout while it is still being constructed.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.layout

import android.annotation.SuppressLint
import android.content.Context
import android.support.v4.widget.DrawerLayout
import android.view.View
import android.widget.BaseAdapter

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.getThemedImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.drawer.DrawerContent
import renbetia.ilovescience.ilovechemistry.common.ui.component.drawer.DrawerNavigationView

@SuppressLint("ViewConstructor")
class DrawerBaseLayout(ctx: Context, tag: String, drawerAdapter: BaseAdapter?, viewContent: View?) : DrawerLayout(ctx) {

    /**
     * Set before init runs, because property initializers and init blocks execute in declaration
     * order.
     */
    private val abCtx: BaseActivity = ctx.scanForActivity() as BaseActivity
    var content: DrawerContent

    /**
     * Constructor
     *
     * @param ctx: Context of the hosting activity
     */
    constructor(ctx: Context) : this(ctx, "", null, null)


    init {
        //Set Layout Background Ressource
        setBackgroundResource(getThemedImage(abCtx,"background"))

        //Content layout
        val drawerContent = DrawerContent(ctx, this, viewContent, tag)

        // DrawerLayout treats its first child as the main content, so DrawerContent must be added
        // before the navigation view.
        this.addView(drawerContent)
        content = drawerContent

        //Adapt Navigation View components
        val drawerNV = DrawerNavigationView(ctx, this, drawerAdapter)

        this.addView(drawerNV)
    }

}
