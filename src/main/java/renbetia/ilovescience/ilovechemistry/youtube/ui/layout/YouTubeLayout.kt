/*
 * Builds a single-column grid that holds one scrolling list fed by YouTubeAdapter. The list's
 * height comes from the hosting activity's display size and navigation bar height.
 */
package renbetia.ilovescience.ilovechemistry.youtube.ui.layout

import android.content.Context
import android.view.View
import android.widget.GridLayout
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.youtube.activity.YouTubeActivity
import renbetia.ilovescience.ilovechemistry.youtube.ui.component.listview.adapter.YouTubeAdapter
import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent

class YouTubeLayout(ctx : Context) : GridLayout(ctx)
{
    /**
     * The cast throws if the activity found from the context is not a YouTubeActivity.
     */
    private val ayCtx = ctx.scanForActivity() as YouTubeActivity

    init
    {
        columnCount = 1

        listView()
        {
            // The list's height is the display height minus the bar height minus 50. For example,
            // 1920 - 120 - 50 gives 1750.
            layoutParams = GridLayout.LayoutParams().withSize(matchParent, ayCtx.displaySize.y - ayCtx.navUI.barHeight - 50)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = YouTubeAdapter(ayCtx)
        }
    }
}
