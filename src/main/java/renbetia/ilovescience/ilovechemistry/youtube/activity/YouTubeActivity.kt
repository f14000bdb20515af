/*
 * Shows the YouTube screen: it loads the channel's video search result first, then builds the
 * YouTube UI and sets it as the content view.
 */
package renbetia.ilovescience.ilovechemistry.youtube.activity

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.youtube.data.YouTubeDao
import renbetia.ilovescience.ilovechemistry.youtube.data.YouTubeSearchResult
import renbetia.ilovescience.ilovechemistry.youtube.ui.YouTubeUI

import org.jetbrains.anko.setContentView

class YouTubeActivity : BaseActivity("youtube") {

    lateinit var searchResult: YouTubeSearchResult

    override fun initialize() {
        // getMovies blocks until its HTTP request returns, so searchResult is set before the UI is
        // built on the next lines.
        searchResult = YouTubeDao.getMovies(this)
        navUI = YouTubeUI(this, tag)
        navUI.setContentView(this)
    }
}
