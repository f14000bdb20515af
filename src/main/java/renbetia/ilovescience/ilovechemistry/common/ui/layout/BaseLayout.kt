/*
 * A single-column GridLayout base that stacks its children vertically and applies the hosting
 * BaseActivity's themed background; subclasses add their own rows.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.layout

import android.content.Context
import android.widget.GridLayout

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.getThemedImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity

open class BaseLayout(ctx: Context) : GridLayout(ctx) {

    init {
        //Set Layout Attributes
        columnCount = 1

        // The cast throws unless the context resolves to a BaseActivity.
        val abCtx: BaseActivity = ctx.scanForActivity() as BaseActivity

        //Set layout Background Ressource
        setBackgroundResource(getThemedImage(abCtx,"background"))

    }

}
