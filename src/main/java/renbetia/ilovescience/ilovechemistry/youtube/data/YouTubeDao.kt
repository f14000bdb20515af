/*
 * Fetches a channel's newest videos from the YouTube Data API search endpoint and turns the reply
 * into a YouTubeSearchResult. getMovies runs the request on a background thread but waits for it
 * to finish. On status 200 it hands the body to parseJSON. On any other status it shows a toast
 * and returns an empty result, and isOnline only decides which message the toast shows.
 */
package renbetia.ilovescience.ilovechemistry.youtube.data

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.result.Result

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.youtube.tools.Strings

import org.jetbrains.anko.doAsync
import org.json.JSONObject

object YouTubeDao {

    fun getMovies(ctx: BaseActivity): YouTubeSearchResult {

        // This is assigned inside the background block; the .get() below waits for that block, so
        // reading it afterwards cannot hit an uninitialized lateinit.
        lateinit var response: Triple<Request, Response, Result<ByteArray, FuelError>>
        doAsync {
            // The system property "youtube.search.url" can replace the default endpoint. The query
            // asks for newest-first snippets, at most 25 results, for the channel id and key
            // looked up through Strings.
            response = System.getProperty("youtube.search.url", "https://www.googleapis.com/youtube/v3/search").httpGet(
                    parameters = listOf(
                            "order" to "date", "part" to "snippet", "maxResults" to 25,
                            "channelId" to Strings.get(ctx, "youtube_channel_id"),
                            "key" to Strings.get(ctx, "youtube_api_key")
                    )).response()
        }.get()

        // Connectivity is checked only after a non-200 reply, so that the toast can tell a network
        // problem apart from other failures.
        return when {
            // The body bytes are decoded with the platform default charset.
            response.second.statusCode == 200 -> parseJSON(String(response.second.data))

            // Both failure branches return the no-arg result, which has empty strings, zero counts
            // and an empty movie list.
            !isOnline(ctx) -> { Toast.makeText(ctx, Strings.get(ctx, "network_error"), Toast.LENGTH_LONG).show(); YouTubeSearchResult() }
            else -> { Toast.makeText(ctx, "Internal error. Try again later.", Toast.LENGTH_LONG).show(); YouTubeSearchResult() }
        }
    }

    /**
     * Any missing key makes the org.json getters throw JSONException, which is not caught here or
     * in getMovies.
     */
    private fun parseJSON(jsonString: String): YouTubeSearchResult {

        val json = JSONObject(jsonString)
        val items = ArrayList<YouTubeMovie>()

        val jsonItems = json.getJSONArray("items")
        // When "items" is empty, the range 0..-1 is empty and the loop does not run.
        for (i in 0..jsonItems.length() - 1) {

            val item = jsonItems[i] as JSONObject

            //   S N I P P E T
            val snippet = item.getJSONObject("snippet")

            // All three thumbnail sizes are read before the videoId check, so every item,
            // including ones that are skipped, must have default, medium and high thumbnails.
            val thumbnailDefault = snippet.getJSONObject("thumbnails").getJSONObject("default")
            val thumbnailMedium = snippet.getJSONObject("thumbnails").getJSONObject("medium")
            val thumbnailHigh = snippet.getJSONObject("thumbnails").getJSONObject("high")

            // Only items whose id object holds a videoId become movies; items with any other kind
            // of id are left out.
            if (item.getJSONObject("id").has("videoId")) {

                // The etag comes from the item itself, not from its id object.
                val idEtag = item.getString("etag")
                val idVideoId = item.getJSONObject("id").getString("videoId")

                // The timestamps are in UTC; parse stops after the seconds, so any fraction and
                // the Z that follow them are not needed.
                val snippetPublishedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(snippet.getString("publishedAt"))
                val snippetChannelId = snippet.getString("channelId")
                val snippetChannelTitle = snippet.getString("channelTitle")
                val snippetTitle = snippet.getString("title")
                val snippetDescription = snippet.getString("description")

                val defaultUrl = thumbnailDefault.getString("url")
                // Widths and heights are read as Long to match YouTubeThumbnail.
                val defaultWidth = thumbnailDefault.getLong("width")
                val defaultHeight = thumbnailDefault.getLong("height")

                val mediumUrl = thumbnailMedium.getString("url")
                val mediumWidth = thumbnailMedium.getLong("width")
                val mediumHeight = thumbnailMedium.getLong("height")

                val highUrl = thumbnailHigh.getString("url")
                val highWidth = thumbnailHigh.getLong("width")
                val highHeight = thumbnailHigh.getLong("height")

                items.add(YouTubeMovie(etag = idEtag, id = idVideoId, publishedAt = snippetPublishedAt,
                        channelId = snippetChannelId, title = snippetTitle, description = snippetDescription,
                        channelTitle = snippetChannelTitle,
                        thumbnailDefault = YouTubeThumbnail(url = defaultUrl, width = defaultWidth, height = defaultHeight),
                        thumbnailMedium = YouTubeThumbnail(url = mediumUrl, width = mediumWidth, height = mediumHeight),
                        thumbnailHigh = YouTubeThumbnail(url = highUrl, width = highWidth, height = highHeight)))

            }

        }

        // totalResults and resultsPerPage are copied from pageInfo and are not derived from the
        // list. For example, if 25 items come back and 3 lack a videoId, movies holds 22 while
        // resultsPerPage can still say 25.
        return YouTubeSearchResult(etag = json.getString("etag"),
                regionCode = json.getString("regionCode"),
                totalResults = json.getJSONObject("pageInfo").getLong("totalResults"),
                resultsPerPage = json.getJSONObject("pageInfo").getLong("resultsPerPage"),
                movies = items)
    }

    private fun isOnline(ctx: Context): Boolean {

        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // True only when there is an active network and it is connected or connecting.
        return !(cm.activeNetworkInfo == null || !cm.activeNetworkInfo!!.isConnectedOrConnecting)

    }

}
