/*
 * Builds the YouTube screen. createView wraps the YouTubeLayout from contentView in a
 * GridBaseLayout, sets the text of its info button, hides its menu button, and adds the whole to
 * the Anko context.
 */
package renbetia.ilovescience.ilovechemistry.youtube.ui

import android.view.View
import android.widget.GridLayout

import java.io.Serializable

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.NavigableBaseUI
import renbetia.ilovescience.ilovechemistry.common.ui.layout.GridBaseLayout
import renbetia.ilovescience.ilovechemistry.youtube.activity.YouTubeActivity
import renbetia.ilovescience.ilovechemistry.youtube.tools.Strings
import renbetia.ilovescience.ilovechemistry.youtube.ui.layout.YouTubeLayout

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals

class YouTubeUI(ctx: BaseActivity, _tag: String) : NavigableBaseUI(ctx, _tag) {

    /**
     * The cast throws unless this UI is hosted by a YouTubeActivity.
     */
    private val ayCtx = ctx.scanForActivity() as YouTubeActivity

    /**
     * The layout is built here, once the activity's navUI is set, because YouTubeLayout reads it.
     */
    override fun createView(ui: AnkoContext<BaseActivity>): GridBaseLayout = ui.run {
        val layout = GridBaseLayout(ctx, _tag, contentView(0))
        layout.buttonInfo.listener(layout._tag, Strings.get(ctx, "info_youtube"))
        // INVISIBLE keeps the button's space, so the other controls stay in place.
        layout.menuButton.visibility = View.INVISIBLE
        AnkoInternals.addView(this, layout)
        layout
    }

    /**
     * The item is ignored: each call builds a new YouTubeLayout for the activity.
     */
    override fun contentView(item: Serializable): GridLayout? = YouTubeLayout(ayCtx)
}
