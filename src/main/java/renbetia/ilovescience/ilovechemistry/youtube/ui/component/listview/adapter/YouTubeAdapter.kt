/*
 * Adapts the activity's search result to a list view. getCount and getItem read the movie list
 * taken from the YouTubeActivity at construction. getView builds each row, and its text size
 * depends on the device type.
 */
package renbetia.ilovescience.ilovechemistry.youtube.ui.component.listview.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridLayout
import android.widget.RelativeLayout

import java.text.DateFormat

import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.grid.BaseGrid
import renbetia.ilovescience.ilovechemistry.youtube.activity.YouTubeActivity
import renbetia.ilovescience.ilovechemistry.youtube.data.YouTubeMovie

import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.gridLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * Lists the channel's videos, each as its title and date; a tap opens the video.
 */
class YouTubeAdapter(ctx: Context) : BaseAdapter() {
    private val ayCtx = ctx.scanForActivity() as YouTubeActivity
    /**
     * This is read once, and every later count and lookup uses this reference.
     */
    private val movies = ayCtx.searchResult.movies

    /**
     * The recycled view v is never reused, so each call builds a new row from the parent's
     * context. parent must not be null.
     */
    override fun getView(i: Int, v: View?, parent: ViewGroup?): GridLayout {
        val movie = getItem(i)
        return parent!!.context.gridLayout {
            columnCount = 1
            textView {
                layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
                text = movie.title
                textSize = getItemTextSize()
                textColor = Color.BLACK
                setPadding(20, 0, 20, 0)
            }
            textView {
                layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent)
                // The date is formatted in MEDIUM style in the activity's locale, so it reads
                // differently in Polish and English.
                text = DateFormat.getDateInstance(DateFormat.MEDIUM, ayCtx.locale).format(movie.publishedAt)
                // The date text is two thirds of the title size, e.g. 24 gives 16 on a phone.
                textSize = getItemTextSize() * 2 / 3
                setPadding(20, 0, 20, 0)
            }
            ankoView({ BaseGrid(it, "emptyThin") }, 0) {}
            setOnClickListener {
                // ACTION_VIEW lets the system choose which app opens the watch URL built from the
                // video's id.
                ayCtx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + movie.id)))
            }
        }
    }

    override fun getItem(position: Int): YouTubeMovie = movies[position]

    override fun getCount(): Int = movies.size

    /**
     * Ids are positions, so they only hold while the order of the list stays the same.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The when covers every DeviceType. 9" and 10" tablets share 36.
     */
    private fun getItemTextSize(): Float = when (ayCtx.deviceType) {
        DeviceType.MOBILE -> 24f
        DeviceType.TABLET7 -> 30f
        DeviceType.TABLET9,
        DeviceType.TABLET10 -> 36f
    }
}
