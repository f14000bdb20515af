/*
 * Holds one thumbnail's URL and pixel size as a Serializable object.
 */
package renbetia.ilovescience.ilovechemistry.youtube.data

import java.io.Serializable

class YouTubeThumbnail(
        val url: String,
        val width: Long,
        val height: Long) : Serializable {

    @Suppress("unused")
    constructor() : this("", 0, 0)

}
