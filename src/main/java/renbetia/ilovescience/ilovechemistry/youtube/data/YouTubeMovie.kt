/*
 * Holds one video from a search reply as an immutable, Serializable record, with its metadata and
 * three thumbnail sizes.
 */
package renbetia.ilovescience.ilovechemistry.youtube.data

import java.io.Serializable
import java.util.Date

class YouTubeMovie(
        val etag: String,
        val id: String,
        val publishedAt: Date,
        val channelId: String,
        val channelTitle: String,
        val title: String,
        val description: String,
        val thumbnailDefault: YouTubeThumbnail,
        val thumbnailMedium: YouTubeThumbnail,
        val thumbnailHigh: YouTubeThumbnail) : Serializable {

    /**
     * Uses empty strings, the current time and zero-size thumbnails.
     */
    @Suppress("unused")
    constructor() : this("", "", Date(),
            "", "", "",
            "", YouTubeThumbnail(),
            YouTubeThumbnail(), YouTubeThumbnail())

}
