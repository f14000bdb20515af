// Stand-in for the two outside servers that the app calls, for the start and the tests: the
// version document server (GET /ils/ilc/version.json, read from a JSON file) and the YouTube Data
// API v3 search endpoint (GET /youtube/v3/search, answered from a JSON list of videos). It is a
// JDK HttpServer on 127.0.0.1 and a free port.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class StubServer(private val versionFile: File = File("stubs/server/version.json"),
                 private val videosFile: File = File("stubs/server/videos.json"), port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val port get() = server.address.port

    init {
        server.createContext("/ils/ilc/version.json") { answer(it, 200, versionFile.readText()) }
        server.createContext("/youtube/v3/search") { search(it) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** Sets the system properties that point the app at this server. */
    fun pointAppHere() = apply { pointAppAt(port) }

    companion object {
        /** Points the app at a server on this port of 127.0.0.1, running or not. */
        fun pointAppAt(port: Int) {
            System.setProperty("version.url", "http://127.0.0.1:$port/ils/ilc/version.json")
            System.setProperty("youtube.search.url", "http://127.0.0.1:$port/youtube/v3/search")
        }
    }

    private fun search(exchange: HttpExchange) {
        // Parameters such as order, type and pageToken are ignored here and results always come
        // newest first, unlike the YouTube search endpoint, which honours them.
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        if (query["key"].isNullOrEmpty()) {
            answer(exchange, 400, JSONObject().put("error", JSONObject().put("code", 400)
                .put("message", "The request is missing a valid API key.")).toString())
            return
        }
        val videos = JSONArray(videosFile.readText())
        val found = (0 until videos.length()).map { videos.getJSONObject(it) }
            .filter { it.getString("channelId") == query["channelId"] }
            .sortedByDescending { it.getString("publishedAt") }
        // Counts above 50 are served here, whereas the real endpoint rejects them; no
        // nextPageToken is ever given.
        val page = found.take(query["maxResults"]?.toIntOrNull() ?: 5)
        val items = JSONArray()
        page.forEach { video ->
            val thumbnails = JSONObject()
            listOf("default" to (120 to 90), "medium" to (320 to 180), "high" to (480 to 360)).forEach { (name, size) ->
                thumbnails.put(name, JSONObject().put("url", "http://127.0.0.1:$port/vi/${video.getString("videoId")}/$name.jpg")
                    .put("width", size.first).put("height", size.second))
            }
            items.put(JSONObject()
                .put("etag", "etag-" + video.getString("videoId"))
                .put("id", JSONObject().put("kind", "youtube#video").put("videoId", video.getString("videoId")))
                .put("snippet", JSONObject()
                    .put("publishedAt", video.getString("publishedAt"))
                    .put("channelId", video.getString("channelId"))
                    .put("channelTitle", video.getString("channelTitle"))
                    .put("title", video.getString("title"))
                    .put("description", video.getString("description"))
                    .put("thumbnails", thumbnails)))
        }
        answer(exchange, 200, JSONObject().put("etag", "etag-search").put("regionCode", "PL")
            .put("pageInfo", JSONObject().put("totalResults", found.size).put("resultsPerPage", page.size))
            .put("items", items).toString())
    }

    private fun answer(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
