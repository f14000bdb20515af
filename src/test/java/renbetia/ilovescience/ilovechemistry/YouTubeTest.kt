/*
 * Checks the YouTube screen against AppHost.server: the videos are listed newest first, each with
 * its publish time, and a click opens the video's watch URL. With no server, the screen shows an
 * error toast and an empty list.
 */
package renbetia.ilovescience.ilovechemistry

import android.content.Intent
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import renbetia.ilovescience.ilovechemistry.AppHost.all
import renbetia.ilovescience.ilovechemistry.AppHost.start
import renbetia.ilovescience.ilovechemistry.youtube.activity.YouTubeActivity
import renbetia.ilovescience.ilovechemistry.youtube.data.YouTubeMovie
import java.time.Instant
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class YouTubeTest {
    @Test
    fun listsChannelVideosNewestFirstAndOpensOne() {
        val server = AppHost.server()
        val zone = TimeZone.getDefault()
        // The default time zone is switched and restored in finally. The publish time is compared
        // as epoch milliseconds of a UTC instant, so the zone must not shift the parsed value.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Warsaw"))
        try {
            val activity = start(YouTubeActivity::class.java)
            val list = all<ListView>(activity.window.decorView).single()
            assertEquals(listOf("Balancing redox equations", "Acids and bases in five minutes", "Reading the periodic table"),
                (0 until list.adapter.count).map { (list.adapter.getItem(it) as YouTubeMovie).title })
            assertEquals(Instant.parse("2026-05-14T16:30:00Z").toEpochMilli(), (list.adapter.getItem(0) as YouTubeMovie).publishedAt.time)
            list.adapter.getView(1, null, list).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            // The URL is the watch page with the video's id as the v parameter.
            assertEquals("https://www.youtube.com/watch?v=vid-acids-01", started.dataString)
        } finally {
            TimeZone.setDefault(zone)
            server.stop()
        }
    }

    @Test
    fun serverDownShowsToastAndEmptyList() {
        AppHost.pointAppHere()
        val activity = start(YouTubeActivity::class.java)
        assertEquals("Internal error. Try again later.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, all<ListView>(activity.window.decorView).single().adapter.count)
    }
}
