/*
 * Holds a parsed search reply as a Serializable object: the reply's etag, region, paging counts
 * and the video list.
 */
package renbetia.ilovescience.ilovechemistry.youtube.data

import java.io.Serializable
import java.util.ArrayList

class YouTubeSearchResult(
        val etag: String,
        val regionCode: String,
        val totalResults: Long,
        val resultsPerPage: Long,
        val movies: ArrayList<YouTubeMovie>) : Serializable {

    /**
     * getMovies returns this empty form when a request fails.
     */
    @Suppress("unused")
    constructor() : this("", "",
            0, 0,
            ArrayList<YouTubeMovie>())

}
