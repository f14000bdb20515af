/*
 * An open RelativeLayout base that applies the hosting BaseActivity's themed background and adds
 * an RBProgressBar as its first child. Views that subclasses add later are drawn above the
 * progress bar.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.layout

import android.content.Context
import android.widget.RelativeLayout

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.getThemedImage
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.progressbar.RBProgressBar

open class RelativeBaseLayout(ctx: Context) : RelativeLayout(ctx) {

    init {
        // The cast throws unless the context resolves to a BaseActivity.
        val abCtx: BaseActivity = ctx.scanForActivity() as BaseActivity

        //Set layout Background Ressource
        setBackgroundResource(getThemedImage(abCtx,"background"))

        //Adding Progress bar
        addView(RBProgressBar(ctx))

    }

}
